/*
 * Posts the mobile number and password to the login endpoint. On success it stores the returned
 * user id in the default SharedPreferences, then notifies the listener. The remember-password flag
 * decides whether the credentials are also written to the same preferences or removed from them.
 * Code "0" shows the server's message as a toast, a network failure shows a fixed toast, and any
 * other code does nothing.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import zenrerel.bjkyzh.yxpt.contract.LoginApi;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.LoginListener;
import app.util.ToastUtils;
import app.util.JsonUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 登录请求
 */
public class LoginRequest implements LoginApi {
    /**
     * Assigned only inside a successful response, so it stays null until the first successful
     * login.
     */
    public SharedPreferences preferences;

    @Override
    public void login(final Activity activity, final String mobile, final String passwd, final boolean Remember_Password, final LoginListener listener) {
        OkHttpUtils.post().url(GlobalConsts.URL_LOGIN)
                .addParams("mobile", mobile)
                .addParams("passwd", passwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showLong(activity, "网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        // Comparing with the literal first means a reply with no code key simply
                        // matches neither branch instead of throwing.
                        if ("1".equals(code)) {
                            String message = map.get("message");
                            String json = map.get("data");
                            // data is itself JSON object text, parsed again to reach user_id.
                            Map<String, String> dataMap = JsonUtils.toHashMap(json);
                            String user_id = dataMap.get("user_id");
                            preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                            // Without a user_id nothing is stored, yet LoginSuccess is still
                            // called below.
                            if (user_id != null) {
                                SharedPreferences.Editor edit = preferences.edit();
                                edit.remove(GlobalConsts.User_id);
                                edit.putString(GlobalConsts.User_id, user_id);
                                // When true, username and password are saved under those keys;
                                // when false, any previously saved pair is erased.
                                if (Remember_Password) {//是否记住密码
                                    edit.remove("username");
                                    edit.remove("password");
                                    edit.putString("username", mobile);
                                    edit.putString("password", passwd);
                                }else{
                                    edit.remove("username");
                                    edit.remove("password");
                                }
                                // apply writes to disk asynchronously, so the listener below may
                                // run before the write finishes, though reads from the same
                                // preferences already see the new values.
                                edit.apply();
                            }
                            // The server's success message is passed on to the listener rather
                            // than shown here.
                            listener.LoginSuccess(message);
                        } else if ("0".equals(code)) {
                            String message = map.get("message");
                            ToastUtils.showLong(activity, message);
                        }
                    }
                });
    }


}
