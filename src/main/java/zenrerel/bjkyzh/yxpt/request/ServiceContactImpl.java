/*
 * Fetches the site's contact details with a parameterless POST and hands each field to a
 * ServiceLinstener.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.ServiceLinstener;
import zenrerel.bjkyzh.yxpt.contract.ServiceContactApi;
import app.util.JsonUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class ServiceContactImpl implements ServiceContactApi{

    @Override
    public void requestContact(final Activity activity, final ServiceLinstener listener) {
        OkHttpUtils.
                post()
                .url("http://www.site.example//?ct=azindex&ac=contact")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request passes the exception text to Error.
                        listener.Error(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,String> responseMap = JsonUtils.toHashMap(response);
                        String code = responseMap.get("code");
                        // Only code "1" reaches the listener; any other code gives no callback,
                        // and the reply needs a code field because equals is called on it.
                        if (code.equals("1")){
                            String data = responseMap.get("data");
                            // The data field is itself a JSON string, so it is parsed a second
                            // time to reach the contact fields.
                            Map<String,String> map = JsonUtils.toHashMap(data);
                            String email = map.get("email");
                            String phone = map.get("phone");
                            String weixin = map.get("weixin");
                            String company = map.get("company");
                            String logo_b = map.get("logo_b");
                            String qq = map.get("qq");
                            String domainkey = map.get("domainkey");
                            String add = map.get("add");
                            // Arguments go in this fixed order: the code and the raw data string
                            // first, then the eight parsed fields.
                            listener.Success(code,data,email,phone,weixin,company,logo_b,qq,domainkey,add);
                        }
                    }
                });
    }
}
