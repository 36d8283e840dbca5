/*
 * Holds the number of points that unlocking costs and the fixed texts for the exit and unlock
 * dialogs.
 */
package net.ixrotor.soft.configuration;

public class Configurations {
	
	/*
	 * 积分设置，开启屏保所消耗的积分数量
	 */
	public static final int mPoint = 1;
	
	/*
	 * 退出界面文字选择
	 */
	public static final String mDialogExitTitle = "您确定要退出吗？";
	public static final String mDialogExitMessage = "有推荐哦！";
	public static final String mDialogExitClick = "单击获取积分";
	public static final String mDialogExitCancel = "退出";
	
	/*
	 * 消耗引导界面选择
	 */
	public static final String mDialogGuideTitle = "开启";
	/**
	 * Built from mPoint when the class loads, so with mPoint 1 the message shows 1.
	 */
	public static final String mDialogGuideMessage = "亲,只需"+mPoint+"个积分就能开启哦！";
	public static final String mDialogGuideClick = "单击获取积分";
	public static final String mDialogGuideCancel = "取消";
	
}
