/*
 * Registers a new account with a user name and a password typed twice. Two eye icons switch each
 * password field between hidden and plain text, using click counters. The register button trims
 * all three inputs and sends a request only when the two passwords match. On a success reply that
 * contains a user id, it stores the id in default preferences and brings up the main screen with a
 * registration flag. In every reply case, the server's message is shown as a toast.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.JsonUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class AccountRgActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titlebarTitle;//标题栏标题
    @BindView(R.id.title_close)
    LinearLayout close;//标题栏返回
    @BindView(R.id.login_user_name)
    EditText loginUserName;//注册用户名
    @BindView(R.id.reg_pawd_icon)
    ImageView regPawdIcon;//显示密码1
    @BindView(R.id.reg_pawd_icon1)
    ImageView regPawdIcon1;//显示密码2
    @BindView(R.id.reg_pawd)
    EditText regPawd;//密码1
    @BindView(R.id.reg_code)
    EditText regCode;//密码2
    @BindView(R.id.rl_reg_pswd)
    RelativeLayout rlRegPswd;//密码布局
    @BindView(R.id.btn_success)
    Button btnSuccess;//注册

    /**
     * Click counters for the two eye icons. Both start at 1 in initUi, and each click adds one.
     * Their parity chooses the next state: odd reveals the password, even hides it again.
     */
    private int pawdToggleCount;
    private int codeToggleCount;
    String message;
    String sessionid;
    String userName;
    String password;
    String repasswd;
    public SharedPreferences sp;//读取配置
    private AccountRgActivity context;
    /**
     * Holds the trimmed repeat-password entry, not a verification code.
     */
    private String code;
    private String uid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_accountrg);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        pawdToggleCount = 1;
        codeToggleCount = 1;

        //显示/隐藏密码1
        regPawdIcon.setOnClickListener(view -> {
            // Trace: the first click sees 1, which is odd, so the password is shown and the count
            // becomes 2. The second click sees 2, so it is hidden again and the count becomes 3.
            if (pawdToggleCount % 2 == 1) {
                //显示密码
                regPawd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                regPawdIcon.setImageDrawable(getResources().getDrawable(R.drawable.show_pw));
                pawdToggleCount++;
            } else {
                //隐藏密码
                regPawd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                regPawdIcon.setImageDrawable(getResources().getDrawable(R.drawable.show_pw_no));
                pawdToggleCount++;
            }
        });

        //显示/隐藏密码2
        regPawdIcon1.setOnClickListener(view -> {
            // Works the same way for the repeat field, with its own counter, so the two icons
            // switch independently.
            if (codeToggleCount % 2 == 1) {
                //显示密码
                regCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                regPawdIcon1.setImageDrawable(getResources().getDrawable(R.drawable.show_pw));
                codeToggleCount++;
            } else {
                //隐藏密码
                regCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                regPawdIcon1.setImageDrawable(getResources().getDrawable(R.drawable.show_pw_no));
                codeToggleCount++;
            }
        });

        close.setOnClickListener(view -> finish());//直接关闭当前页面

        titlebarTitle.setText("账号注册");
        StatusBarUtils.setLoading(context,false);

        //注册
        btnSuccess.setOnClickListener(view -> {
            // Loading is turned on before the check, so the mismatch branch must turn it off
            // again. Otherwise the indicator would stay on.
            StatusBarUtils.setLoading(context,true);
            userName = loginUserName.getText().toString().trim();//用户名
            password = regPawd.getText().toString().trim();//密码
            code = regCode.getText().toString().trim();//密码重复

            // The comparison uses the trimmed strings, so " abc" and "abc " count as equal. An
            // empty user name is not rejected here and is sent as is.
            if (password.equals(code)) {
                regist(userName, password);
            } else {
                StatusBarUtils.setLoading(context,false);
                ToastUtils.showLong(context, "两次密码输入不一致");
            }
        });
    }

    //注册
    private void regist(String name, String pwd) {
        String url = "https://www.gamecenter.example/" + "/?ct=azregister&ac=usernamereg";
        // The name and password go in the request as the user_name and passwd parameters.
        OkHttpUtils.post().url(url).addParams("user_name", name).addParams("passwd", pwd).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                StatusBarUtils.setLoading(context,false);
                ToastUtils.showLong(context, "网络连接失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Map map = JsonUtils.toHashMap(response);
                String status = (String) map.get("code");

                // Loading is cleared before the code is examined, so it stops for every reply that
                // is parsed.
                StatusBarUtils.setLoading(context,false);

                if (status.equals("1")) {
                    message = (String) map.get("message");
                    uid = (String) map.get("data");
                    // A success code without data stores nothing and stays on this screen, but
                    // still shows the message.
                    if(uid != null) {
                        SharedPreferences.Editor editor = sp.edit();
                        // The old id is removed and the new one is put in the same editor. apply
                        // writes it asynchronously, and the in-memory value is already updated
                        // when MainActivity starts.
                        editor.remove(GlobalConsts.User_id);
                        editor.putString(GlobalConsts.User_id, uid);
                        editor.apply();
                        Intent intent = new Intent(context, MainActivity.class);
                        // With CLEAR_TOP, if MainActivity is already in the task, the activities
                        // above it, including this one, are finished and it gets the registration
                        // flag extra.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag",Flag.Flag_regist);
                        startActivity(intent);

                    }
                    // Shown after the main screen is started, using this activity as its context.
                    ToastUtils.showLong(context, message);
                } else {
                    message = (String) map.get("message");
                    ToastUtils.showLong(context, message);
                }
            }
        });
    }

}
