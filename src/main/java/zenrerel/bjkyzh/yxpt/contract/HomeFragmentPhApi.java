/*
 * Declares a paged load whose results go to an IHomeFragment_PH_Listener, with page choosing the
 * page.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.IHomeFragment_PH_Listener;

public interface HomeFragmentPhApi {
    void loadHomeFragmentPh(Activity activity, IHomeFragment_PH_Listener listener,int page);
}
