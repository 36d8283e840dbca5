/*
 * Adds nothing to AWActivity, so all of its behaviour is inherited from that class.
 */
package rallemex.theme.yykk02;

import net.mscr.wll.all.AWActivity;

public class UserSoftActivity extends AWActivity{
 
}
