/*
 * Declares loading a user's purchase history by uid, reported to a BuyHistoryListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.BuyHistoryListener;

public interface BuyHistoryApi {
    void loadBuyHistory(Activity activity, String uid, BuyHistoryListener listener);
}
