/*
 * Declares a parameterless load of ZX data into a Home_ZX_Listener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.Home_ZX_Listener;

public interface HomeZxApi {
    void loadHomeZx(Activity activity, Home_ZX_Listener listener);
}
