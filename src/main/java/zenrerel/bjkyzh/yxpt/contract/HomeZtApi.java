/*
 * Declares a paged load of ZT entries, with results reported to a Home_ZT_Listener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.Home_ZT_Listener;

public interface HomeZtApi {
    void loadHomeZt(Activity activity, int page, Home_ZT_Listener listener);
}
