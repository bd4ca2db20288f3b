/*
 * Declares one request for contact details, with the result handed to a ServiceLinstener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.ServiceLinstener;

public interface ServiceContactApi {
    void requestContact(Activity activity, ServiceLinstener listener);
}
