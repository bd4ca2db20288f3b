/*
 * Declares a login with name and password, plus an isSave flag, reported to a LoginListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.LoginListener;

public interface LoginApi {
    void login(Activity activity, String name, String psw, boolean isSave, LoginListener callBack);
}
