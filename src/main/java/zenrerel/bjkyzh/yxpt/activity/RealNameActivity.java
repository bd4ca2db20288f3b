/*
 * Submits a real-name check. A name and an ID-card number are POSTed together with the user id
 * stored in default shared preferences, and the JSON reply decides what happens next. A loading
 * indicator is shown while the request runs and is hidden in both callbacks. A code of "1" closes
 * the screen, and the server's message is toasted for every parsed reply.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

//实名验证界面
public class RealNameActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.title_close)
    LinearLayout titleClose;

    private void initView() {
        titleClose.setOnClickListener(v -> {
            finish();
        });
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The uid is read once when the screen is set up, so every submit sends the value saved at
        // that moment, or an empty string if none is stored.
        String uid = preferences.getString(GlobalConsts.User_id, "");
        tvTitle.setText(R.string.real_name);
        commit.setOnClickListener(v -> {
            StatusBarUtils.setLoading(this, true);
            OkHttpUtils.post()
                    .url(URL)
                    .addParams("uid", uid)
                    .addParams("name", realName.getText().toString().trim())
                    .addParams("idcard", idCard.getText().toString().trim())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            StatusBarUtils.setLoading(RealNameActivity.this, false);
                            // Network failures hide the indicator and show the exception's text.
                            MainThreadToast.showShort(e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            final Map map = JsonUtils.toHashMap(response);
                            // Success finishes the activity, but the message toast and the hiding
                            // of the indicator below still run afterwards.
                            if (((String) map.get("code")).equals("1")){
                                finish();
                            }
                            Toast.makeText(RealNameActivity.this,(CharSequence) map.get("message"),Toast.LENGTH_SHORT).show();
                            StatusBarUtils.setLoading(RealNameActivity.this, false);
                        }
                    });
        });
    }

    public static final String URL = "https://www.gameportal.example//?ct=azlogin&ac=idcard";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_realname);
        ButterKnife.bind(this);
        StatusBarUtils.setLoading(this, false);
        initView();
    }
}
