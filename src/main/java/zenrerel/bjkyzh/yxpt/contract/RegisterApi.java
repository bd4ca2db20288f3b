package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.RegistCallBack;

public interface RegisterApi {
    void register(Activity activity, String phone, String psw, String password, RegistCallBack callBack);
    void release();
}
