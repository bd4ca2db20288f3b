/*
 * Declares loading the gifts that belong to one uid, reported to a MyGiftListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.MyGiftListener;

public interface MyGiftApi  {

    void loadMyGifts(Activity activity,String  uid, MyGiftListener listener);
}
