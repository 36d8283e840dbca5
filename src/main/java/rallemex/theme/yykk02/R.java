package rallemex.theme.yykk02;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int geleftin=0x7f040000;
        public static final int geleftout=0x7f040001;
        public static final int gespacein=0x7f040002;
        public static final int gespaceout=0x7f040003;
        public static final int geupin=0x7f040004;
        public static final int geupout=0x7f040005;
        public static final int in_from_left=0x7f040006;
        public static final int in_from_right=0x7f040007;
        public static final int out_to_left=0x7f040008;
        public static final int out_to_right=0x7f040009;
    }
    public static final class attr {
        public static final int aspect=0x7f010000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int battery_1=0x7f020001;
        public static final int battery_10=0x7f020002;
        public static final int battery_11=0x7f020003;
        public static final int battery_12=0x7f020004;
        public static final int battery_13=0x7f020005;
        public static final int battery_14=0x7f020006;
        public static final int battery_15=0x7f020007;
        public static final int battery_16=0x7f020008;
        public static final int battery_17=0x7f020009;
        public static final int battery_2=0x7f02000a;
        public static final int battery_3=0x7f02000b;
        public static final int battery_4=0x7f02000c;
        public static final int battery_5=0x7f02000d;
        public static final int battery_6=0x7f02000e;
        public static final int battery_7=0x7f02000f;
        public static final int battery_8=0x7f020010;
        public static final int battery_9=0x7f020011;
        public static final int bg_up=0x7f020012;
        public static final int btn_circle_disable=0x7f020013;
        public static final int btn_circle_disable_focused=0x7f020014;
        public static final int btn_circle_normal=0x7f020015;
        public static final int btn_circle_pressed=0x7f020016;
        public static final int btn_circle_selected=0x7f020017;
        public static final int btn_code_lock_default=0x7f020018;
        public static final int btn_code_lock_default_holo=0x7f020019;
        public static final int btn_code_lock_touched=0x7f02001a;
        public static final int btn_code_lock_touched_holo=0x7f02001b;
        public static final int cen=0x7f02001c;
        public static final int detail_bg=0x7f02001d;
        public static final int down_ico=0x7f02001e;
        public static final int empty=0x7f02001f;
        public static final int exit_b=0x7f020020;
        public static final int handle_down=0x7f020021;
        public static final int handle_up=0x7f020022;
        public static final int ic_action_search=0x7f020023;
        public static final int icon=0x7f020024;
        public static final int indicator=0x7f020025;
        public static final int indicator_code_lock_drag_direction_green_up_holo=0x7f020026;
        public static final int indicator_code_lock_drag_direction_red_up=0x7f020027;
        public static final int indicator_code_lock_drag_direction_red_up_holo=0x7f020028;
        public static final int indicator_code_lock_point_area_default=0x7f020029;
        public static final int indicator_code_lock_point_area_default_holo=0x7f02002a;
        public static final int indicator_code_lock_point_area_green=0x7f02002b;
        public static final int indicator_code_lock_point_area_green_holo=0x7f02002c;
        public static final int indicator_code_lock_point_area_red=0x7f02002d;
        public static final int indicator_code_lock_point_area_red_holo=0x7f02002e;
        public static final int indicator_lock_area=0x7f02002f;
        public static final int indicator_lock_area_next=0x7f020030;
        public static final int item_bg=0x7f020031;
        public static final int jog_tab_left_normal=0x7f020032;
        public static final int left=0x7f020033;
        public static final int lock=0x7f020034;
        public static final int lock_icon=0x7f020035;
        public static final int main_button_normal=0x7f020036;
        public static final int main_button_press=0x7f020037;
        public static final int main_top=0x7f020038;
        public static final int off_b=0x7f020039;
        public static final int on_b=0x7f02003a;
        public static final int openscreen_b=0x7f02003b;
        public static final int picture_frame=0x7f02003c;
        public static final int right=0x7f02003d;
        public static final int set_b=0x7f02003e;
        public static final int slidebg=0x7f02003f;
        public static final int stat_notify_mms=0x7f020040;
        public static final int switcher_bg=0x7f020041;
        public static final int title_bg=0x7f020042;
        public static final int top_bg=0x7f020043;
    }
    public static final class id {
        public static final int am_pm=0x7f07000e;
        public static final int back=0x7f07002e;
        public static final int battery_value=0x7f070016;
        public static final int btn_reset_pwd=0x7f070023;
        public static final int btn_set_pwd=0x7f070022;
        public static final int button_center=0x7f070027;
        public static final int button_left=0x7f070026;
        public static final int button_right=0x7f07002b;
        public static final int center_img_left=0x7f070028;
        public static final int center_text=0x7f07002d;
        public static final int date=0x7f07001e;
        public static final int datedisplay=0x7f070014;
        public static final int define_datedisplay=0x7f070013;
        public static final int define_timedisplay=0x7f07000c;
        public static final int define_weekdisplay=0x7f070010;
        public static final int detail=0x7f070000;
        public static final int detail_content=0x7f070001;
        public static final int detail_description=0x7f070008;
        public static final int detail_downButton1=0x7f070007;
        public static final int detail_filesize=0x7f070005;
        public static final int detail_icon=0x7f070002;
        public static final int detail_image1=0x7f070009;
        public static final int detail_points=0x7f070006;
        public static final int detail_title=0x7f070003;
        public static final int detail_version=0x7f070004;
        public static final int energy_display=0x7f070015;
        public static final int gallery=0x7f070019;
        public static final int imageView=0x7f07001a;
        public static final int interGELinearLayout=0x7f07002f;
        public static final int l1=0x7f070024;
        public static final int layout_launch=0x7f07001b;
        public static final int layout_launch_main_setting=0x7f07001f;
        public static final int layout_launch_switch_btn=0x7f070020;
        public static final int lpv_lock=0x7f070017;
        public static final int open_text=0x7f070029;
        public static final int rllayout_datedisplay=0x7f070012;
        public static final int rllayout_timedisplay=0x7f07000b;
        public static final int rllayout_weekdisplay=0x7f07000f;
        public static final int root=0x7f07000a;
        public static final int set=0x7f07002c;
        public static final int setting_pattern_bg=0x7f070021;
        public static final int switcher=0x7f070018;
        public static final int time=0x7f07001c;
        public static final int timeDisplay=0x7f07001d;
        public static final int timedisplay=0x7f07000d;
        public static final int turn=0x7f070025;
        public static final int turnImage=0x7f07002a;
        public static final int weekdisplay=0x7f070011;
    }
    public static final class layout {
        public static final int detail=0x7f030000;
        public static final int lock_pattern_view=0x7f030001;
        public static final int main=0x7f030002;
        public static final int multitouch=0x7f030003;
        public static final int setting_main=0x7f030004;
        public static final int setting_pattern=0x7f030005;
        public static final int setting_startscreen=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int cancel=0x7f050010;
        public static final int charging=0x7f050003;
        public static final int charging_full=0x7f050004;
        public static final int content=0x7f05000c;
        public static final int infoBtnString=0x7f050016;
        public static final int infosBtnString=0x7f050017;
        public static final int launching=0x7f050002;
        public static final int leavemes=0x7f05000e;
        public static final int leavetitle=0x7f05000d;
        public static final int listBtnString=0x7f050018;
        public static final int lockscreen_access_pattern_cell_added=0x7f05000a;
        public static final int lockscreen_access_pattern_cleared=0x7f050009;
        public static final int lockscreen_access_pattern_detected=0x7f05000b;
        public static final int lockscreen_access_pattern_start=0x7f050008;
        public static final int meinv_size_setting=0x7f050012;
        public static final int menu_settings=0x7f050006;
        public static final int quit_dialog_message=0x7f050001;
        public static final int recommend=0x7f050011;
        public static final int slide_to_unlock=0x7f050005;
        public static final int slp_size_setting=0x7f050014;
        public static final int snow_size_setting_summary=0x7f050015;
        public static final int sound_size_setting=0x7f050013;
        public static final int sure=0x7f05000f;
        public static final int title_activity_main=0x7f050007;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
    public static final class styleable {
        public static final int[] LockPatternView={
            0x7f010000
        };
        public static final int LockPatternView_aspect=0;
    }
}
