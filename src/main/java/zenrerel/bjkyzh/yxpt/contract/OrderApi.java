/*
 * Declares two loads for one uid, one reported to an OrderPtbListener and the other to an
 * OrderGameListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.OrderGameListener;
import zenrerel.bjkyzh.yxpt.listener.OrderPtbListener;

public interface OrderApi {
    void orderPtb(Activity activity, String uid, OrderPtbListener listener);
    void orderGame(Activity activity, String uid, OrderGameListener listener);
}
