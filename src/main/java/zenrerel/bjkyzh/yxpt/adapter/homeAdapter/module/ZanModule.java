/*
 * Sends one form POST with type, id and uid through OkHttpUtils, and dz returns before any reply
 * exists. When the reply arrives, its JSON text is turned into a map and logged. Its code then
 * decides whether the caller's DzCallBack hears of success or the user sees a toast.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.module;

import android.content.Context;

import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.CallBack.DzCallBack;
import app.util.ToastUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class ZanModule {
    public void  dz(final Context context, String type, String id, String uid, final DzCallBack callBack){
        OkHttpUtils
                .post()
                .url("http://www.api-host.example//?ct=aznews&ac=news_zan&type=")
                .addParams("type", type)
                .addParams("id", id)
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    // A transport error ends the request silently: callBack is never called and no
                    // toast appears, so callers must not wait on dzSuccess.
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Map map = JsonUtils.toHashMap(response);
                        LogUtils.logDebug("打印点赞",response);
                        // A response without a code matches none of the codes below.
                        String code = (String) map.get("code");
                        if ("1".equals(code)){
                            // Only code "1" reaches the callback, always with the fixed text
                            // "success". Codes "0" and "2" end in a toast and never call back.
                            callBack.dzSuccess("success");
                        }else if ("0".equals(code)){
                            ToastUtils.showLong(context,"点赞失败");
                        }else if ("2".equals(code)){
                            ToastUtils.showLong(context,"已经点过赞");
                        }
                    }
                });
    }
}
