/*
 * Collects feedback: a button press shows the loading indicator, reads the trimmed feedback text
 * and contact field plus the stored user id, and posts them as form parameters through
 * OkHttpUtils. Both callbacks hide the indicator. A reply is parsed to a map and its "success"
 * entry is shown as a toast, while an error shows the exception text.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.ui.CustomEditText;
import app.util.ToastUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 类描述：意见返回
 */

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    @BindView(R.id.feed_edit)
    CustomEditText feedEdit;
    @BindView(R.id.feed_userphone)
    EditText feedUserphone;
    @BindView(R.id.btn_togo)
    Button btnTogo;

    private FeedbackActivity context;
    public SharedPreferences sp;
    String contents,way,uid;

    /**
     * The three arguments become the form fields way, contents and uid; empty strings are posted
     * as they are.
     */
    private void addData(final String way, final String contents, String uid) {
        OkHttpUtils.post().url("http://api.example//?ct=azlogin&ac=feedback")
                .addParams("way", way)
                .addParams("contents", contents)
                .addParams("uid", uid)
                .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    //取消加载框的样式
                    StatusBarUtils.setLoading(context, false);
                    MainThreadToast.showShort(e.toString());

                }

                @Override
                public void onResponse(String response, int i) {
                    // The cast needs the "success" value to be text; a number or nested object
                    // there would throw ClassCastException.
                    Map maps = JsonUtils.toHashMap(response);
                  ToastUtils.showLong(context, (CharSequence) maps.get("success"));

//                    取消加载框的样式
                    StatusBarUtils.setLoading(FeedbackActivity.this, false);
                }
        });
    }
    private void initUI() {
        // sp is set before the click listener exists, so the listener can read the user id.
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        titlebarTitle.setText("意见反馈");
        close.setOnClickListener(view -> finish());
        btnTogo.setOnClickListener(view -> {
            //加载样式
            StatusBarUtils.setLoading(this, true);
            contents = feedEdit.getText().toString().trim();
            way = feedUserphone.getText().toString().trim();
            // An empty string is sent when no user id is stored.
            uid = sp.getString(GlobalConsts.User_id, "");
            addData(way,contents, uid);
        });
    }
    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_feedback);
        ButterKnife.bind(this);
        // Hides the loading indicator when the screen opens.
        StatusBarUtils.setLoading(this, false);
        initUI();
    }
}
