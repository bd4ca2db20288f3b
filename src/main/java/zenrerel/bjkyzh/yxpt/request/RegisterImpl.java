/*
 * Registers an account by posting the user name, password and confirmation, shows the server's
 * message as a long toast, and on success notifies the callback and then logs in with the same
 * credentials.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.LoginListener;
import zenrerel.bjkyzh.yxpt.listener.RegistCallBack;
import zenrerel.bjkyzh.yxpt.contract.RegisterApi;
import app.util.JsonUtils;
import app.util.ToastUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Register API Implementation
 */
public class RegisterImpl implements RegisterApi {

    @Override
    public void register(final Activity activity, final String user, final String psw, String confirmPsw, final RegistCallBack registCallBack) {
        OkHttpUtils.post().
                url("https://www.site.example//?ct=azregister&ac=regaz&user_name=")
                .addParams("user_name",user)
                .addParams("passwd",psw)
                .addParams("repasswd",confirmPsw)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast; registCallBack is not called, so
                        // the caller gets no signal.
                        ToastUtils.showLong(activity, "网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        String message = map.get("message");
                        // Code "0" only shows the message; any code other than "0" or "1" does
                        // nothing at all.
                        if ("0".equals(code)) {
                            ToastUtils.showLong(activity, message);
                        } else if ("1".equals(code)) {
                            ToastUtils.showLong(activity, message);
                            // registerSuccess fires before the login starts, so the caller learns
                            // of success without waiting for the login.
                            registCallBack.registerSuccess("success");
                            // Log in right after a successful registration
                            new LoginRequest().login(activity, user, psw, false, new LoginListener() {
                                // Both login handlers are empty, so the login result is not
                                // reported from here; isSave is passed as false.
                                @Override
                                public void LoginSuccess(String data) {
                                }

                                @Override
                                public void LoginError(String errorMsg) {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Nothing to free in this implementation.
     */
    @Override
    public void release() {

    }
}
