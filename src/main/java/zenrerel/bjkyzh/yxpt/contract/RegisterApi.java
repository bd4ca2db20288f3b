/*
 * Declares registration with a user name, password and confirmation, plus a release hook for
 * implementations.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.RegistCallBack;

public interface RegisterApi {
    void register(Activity activity, String user, String psw, String confirmPsw, RegistCallBack callBack);
    void release();
}
