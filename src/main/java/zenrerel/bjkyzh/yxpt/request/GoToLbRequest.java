/*
 * Posts uid, gid and type to GlobalConsts.URL_GOTOLB and reports the outcome through a
 * ToGoLBListener.
 */
package zenrerel.bjkyzh.yxpt.request;

import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.ToGoLBListener;
import app.util.JsonUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class GoToLbRequest {

    /**
     * Returns at once; the listener is called later from the HTTP callback.
     */
    public void goToLb(String uid, String gid, String type, final ToGoLBListener listener){
        OkHttpUtils.post()
                .url(GlobalConsts.URL_GOTOLB)
                .addParams("uid",uid)
                .addParams("gid", gid)
                .addParams("type",type).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request reports the exception text through error.
                        listener.error(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String , String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        // Code "0" sends the reply's key field to error as the message and "1"
                        // sends key to success; any other or missing code calls neither method, so
                        // the listener hears nothing.
                        if ("0".equals(code)){
                            String msg = map.get("key");
                            listener.error(msg);
                        }else if ("1".equals(code)){
                            String key = map.get("key");
                            listener.success(key);
                        }
                    }
                });
    }

}
