/*
 * Shows the user's account balance and offers a way to top it up. On creation it reads the stored
 * user id from default preferences and posts it to the balance endpoint. If the reply code is "1",
 * it writes the returned data string into the balance view. The top-up row opens a web page whose
 * address includes the same user id.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.title_close)
    LinearLayout close;//关闭按钮
    @BindView(R.id.title_back)
    ImageView titlebarClose;//标题栏返回
    @BindView(R.id.title_tv)
    TextView titlebarTitle;//标题栏标题
    @BindView(R.id.tv_balance)
    TextView tvBalance;//剩余余额
    @BindView(R.id.icon_pay)
    ImageView iconPay;//支付图标
    @BindView(R.id.go_to_pay)
    RelativeLayout goToPay;//充值

    /**
     * Filled from preferences during initUi. It defaults to an empty string when no user id is
     * stored.
     */
    String uid;
    public SharedPreferences sp;
    private AccountBalanceActivity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_accountbalance);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        close.setOnClickListener(view -> finish());//直接关闭当前页面
        titlebarTitle.setText("账户余额");

        //跳转支付页面
        goToPay.setOnClickListener(view -> {
            Intent intent = new Intent(AccountBalanceActivity.this, WebViewActivity.class);
            // The address is built when the row is tapped, not when the listener is set. The
            // listener is registered before uid is read, yet it still sees the stored value. With
            // uid "42" the query ends in "?ct=h5apppay&uid=42".
            intent.putExtra("url", "https://www.gamecenter.example/" + "/?ct=h5apppay"+"&uid="+uid);
            startActivity(intent);
        });

        // This read must come before addData, which sends the same value as its only parameter.
        uid = sp.getString(GlobalConsts.User_id, "");
        addData(uid);
    }

    private void addData(String uid) {

        OkHttpUtils.post().url(GlobalConsts.URL_YE).addParams("uid", uid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                StatusBarUtils.setLoading(context, false);
                MainThreadToast.showShort(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is read as a map with "code" and "data" entries. Only the code "1"
                // changes the balance text.
                Map map = JsonUtils.toHashMap(response);
                String status = (String) map.get("code");

                if ("1".equals(status)) {
                    String balace = (String) map.get("data");
                    tvBalance.setText(balace);//账户余额
                }
                // The loading state is cleared whether or not the code was "1". On a network
                // error, the exception text is shown as a toast instead.
                StatusBarUtils.setLoading(AccountBalanceActivity.this, false);
            }
        });
    }
}
