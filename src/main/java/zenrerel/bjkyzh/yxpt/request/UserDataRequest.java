/*
 * Fetches a user's profile by uid and delivers it as a UserDataInfo. On code "1", the data object
 * is deserialized through a TypeToken and passed to Success. Any other code shows the server's
 * message as a toast, and a network failure shows a fixed toast; neither failure path calls the
 * listener.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.UserDataInfo;
import zenrerel.bjkyzh.yxpt.listener.ModifUserDataListener;
import app.util.ToastUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;

/**
 * 用户数据请求
 */
public class UserDataRequest {
    /**
     * Static, so callers need no instance; the activity serves only as the context for toasts.
     */
    public static void loadUserData(final Activity activity, final String uid, final ModifUserDataListener listener) {

        OkHttpUtils.post().url(GlobalConsts.URL_USER_DATA)
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showLong(activity, "网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> dataMap = JsonUtils.toHashMap(response);
                        String code = dataMap.get("code");
                        // A missing code fails this check and goes to the else branch like any
                        // failure code.
                        if ("1".equals(code)) {
                            String data_str = dataMap.get("data");
                            Type type = new TypeToken<UserDataInfo>() {
                            }.getType();
                            // data is JSON object text, deserialized directly into UserDataInfo.
                            UserDataInfo mDataInfo = JsonUtils.fromJson(data_str, type);
                            listener.Success(mDataInfo);
                        } else {
                            String message = dataMap.get("message");
                            ToastUtils.showLong(activity, message);
                        }
                    }
                });
    }
}
