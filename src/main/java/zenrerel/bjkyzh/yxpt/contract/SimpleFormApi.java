/*
 * Declares a submit of type, uid, qq and phone that takes no listener and returns nothing.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

public interface SimpleFormApi {
    void submitForm(Activity activity, String type, String uid, String qq, String phone);
}
