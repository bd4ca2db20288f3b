/*
 * Lets the user change a nickname. onCreate shows the current nickname from the Intent's "petname"
 * extra as a hint. The done button posts the "uid" extra and the typed text to the server's
 * edit_user action. The code in the JSON reply then decides between a failure toast and closing
 * the screen with a success toast.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class ChangeNameActivity extends BaseActivity {
    public static final String TAG = "ChangeNameActivity";
    @BindView(R.id.title_close)
    LinearLayout titleBack;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.user_data_name)
    EditText changeName;
    @BindView(R.id.change_name_done)
    Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_changename);
        ButterKnife.bind(this);
        // Loading starts off and is switched on only while a request is in flight.
        StatusBarUtils.showLoading(this, false);
        titleTv.setText("修改昵称");

        titleBack.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String name = intent.getStringExtra("petname");
        String uid = intent.getStringExtra("uid");
        // Setting a hint leaves the field's text empty, so pet_name carries only what the user
        // typed, possibly an empty string.
        changeName.setHint(name);

        done.setOnClickListener(v -> {
            StatusBarUtils.showLoading(this, true);
            OkHttpUtils.post().url("http://www.gameportal.example//?ct=azlogin&ac=edit_user")
                    .addParams("uid", uid)
                    .addParams("pet_name", changeName.getText().toString())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    StatusBarUtils.showLoading(ChangeNameActivity.this, false);
                    MainThreadToast.showShort(e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    Map map = JsonUtils.toHashMap(response);
                    String code = (String) map.get("code");
                    // Code "0" keeps the screen open for another try, and code "1" finishes it
                    // before the toast; any other code does neither.
                    if (code.equals("0")) {
                        MainThreadToast.showShortRes(R.string.change_name_failure);
                    } else if (code.equals("1")) {
                        finish();
                        MainThreadToast.showShortRes(R.string.change_name_success);
                    }
                    // Reached for every parsed response, so the loading state is cleared on both
                    // outcomes, as onError does for failures.
                    StatusBarUtils.showLoading(ChangeNameActivity.this, false);
                }
            });
        });
    }
}
