/*
 * Runs phone-number registration in two requests. Tapping the code button POSTs the phone number.
 * On status "1" the reply's success field is kept as a session id, a 60-second countdown locks the
 * code button, and the register button is enabled; other statuses disable the register button.
 * Tapping register checks the phone, code and password locally, then POSTs them with that session
 * id. A successful reply saves the returned user id to default shared preferences and opens
 * MainActivity.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import app.util.ValidateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    /**
     * 标头关闭按钮
     */
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.login_user_name)
    EditText loginUserName;
    /**
     * 密码
     */
    @BindView(R.id.reg_pawd)
    EditText regPawd;
    @BindView(R.id.btn_yzm)
    TextView btnYzm;
    /**
     * 注册按钮
     */
    @BindView(R.id.btn_success)
    Button btnSuccess;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_pawd_icon)
    ImageView regPawdIcon;
    @BindView(R.id.rl_reg_pswd)
    RelativeLayout rlRegPswd;
    private RegisterActivity context;

    /**
     * Parity counter for the password eye icon: an odd value means the password is masked, and an
     * even value means it is shown as plain text.
     */
    private int passwordToggleState;
    public SharedPreferences sp;
    private String uid;
    String userName;
    /**
     * These fields carry values between the click handlers and the request callbacks. sessionid
     * stays null until a code request returns status "1", and it is sent with the registration as
     * it stands.
     */
    String password, repasswd, message, sessionid;

    private void initUI() {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        //设置初始化密码状态为隐藏
        passwordToggleState = 1;
        //设置密码显示或者隐藏开关
        regPawdIcon.setOnClickListener(view -> {
            // Each tap flips the parity. Starting at 1, the first tap shows the text and makes it
            // 2, and the second tap masks it again and makes it 3.
            if (passwordToggleState % 2 == 1) {
                regPawd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                regPawdIcon.setImageDrawable(getResources().getDrawable(R.drawable.show_pw));
                //更改状态为展示
                passwordToggleState++;
            } else {
                //password设置为隐藏
                regPawd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                regPawdIcon.setImageDrawable(getResources().getDrawable(R.drawable.show_pw_no));
                //更改状态为隐藏
                passwordToggleState++;
            }
        });
        close.setOnClickListener(view -> finish());
        //标题
        titlebarTitle.setText("手机号注册");
        //获取验证码按钮点击事件
        btnYzm.setOnClickListener(view -> {
            userName = loginUserName.getText().toString().trim();
            Yzm(userName);
        });
        //注册按钮点击事件
        btnSuccess.setOnClickListener(view -> {
            userName = loginUserName.getText().toString().trim();
            password = regPawd.getText().toString().trim();
            code = regCode.getText().toString().trim();
            // Checks run in this order, and the first failing one shows its toast: phone format,
            // non-empty code, phone present, non-empty password, then the password rules. The
            // request is sent only when all of them pass.
            if (ValidateUtils.isPhoneValid(userName)) {
                if (!code.isEmpty()) {
                    if (userName != null) {
                        if (!password.isEmpty()) {
                            if (ValidateUtils.isPasswordValid(password)) {
                                regist(userName, password, sessionid, code);
                            } else {
                                ToastUtils.showLong(context, "请输入正确密码（6-16位包含数字与字母）");
                            }
                        } else {
                            ToastUtils.showLong(context, "请输入密码");
                        }
                    } else {
                        ToastUtils.showLong(context, "请输入手机号");
                    }
                } else {
                    ToastUtils.showLong(context, "验证码不能为空！");
                }
            } else {
                ToastUtils.showLong(context, "手机号码格式错误");
            }
        });

    }

    /**
     * 注册接口
     */
    private void regist(String username, String userPassword, String sessionid, String codes) {
        OkHttpUtils.post().
                url("https://www.gameportal.example//?ct=azregister&phone=")
                .addParams("phone", username)
                .addParams("passwd", userPassword)
                .addParams("sessionid", sessionid)
                .addParams("code", codes)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        final Map map = JsonUtils.toHashMap(response);
                        // Only code "1" counts as success; any other value just shows the server's
                        // message.
                        if (((String) map.get("code")).equals("1")) {
                            ValidateUtils.hideKeyboard();
                            message = (String) map.get("message");
                            uid = (String) map.get("data");
                            // The returned user id replaces any stored one under
                            // GlobalConsts.User_id, and apply writes it asynchronously.
                            // MainActivity is then started with FLAG_ACTIVITY_CLEAR_TOP and the
                            // registration flag extra. Without a user id no navigation happens,
                            // but the message is still shown.
                            if (uid != null) {
                                SharedPreferences.Editor editor = sp.edit();
                                editor.remove(GlobalConsts.User_id);
                                editor.putString(GlobalConsts.User_id, uid);
                                editor.apply();
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("flag", Flag.Flag_regist);
                                startActivity(intent);
                            }
                            ToastUtils.showLong(context, message);
                        } else {
                            message = (String) map.get("message");
                            ToastUtils.showLong(context, message);
                        }
                    }
                });

    }

    /**
     * Verification code read from its input each time register is tapped.
     */
    private String code;

    /**
     * 获取验证码
     */
    private void Yzm(String phone) {
        OkHttpUtils.post().url("https://www.gameportal.example//?ct=azregister&ac=code&phone=")
                .addParams("phone", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map map = JsonUtils.toHashMap(response);
                        String status = (String) map.get("code");
                        // The status string decides how the register button is set. "0" and "4"
                        // disable it and show the reply's success text on it. "2" and "3" disable
                        // it with a fixed toast. Any other value changes nothing.
                        if ("0".equals(status)) {
                            message = (String) map.get("success");
                            btnSuccess.setEnabled(false);
                            btnSuccess.setText(message);
                            ToastUtils.showLong(context, message);
                        } else if ("1".equals(status)) {
                            // Status "1" is the only path that stores a session id. It also starts
                            // the countdown and re-enables the register button with its normal
                            // label.
                            sessionid = message = (String) map.get("success");
                            //启动倒计时
                            time.start();
                            btnSuccess.setEnabled(true);
                            btnSuccess.setText("注册&登录");
                        } else if ("2".equals(status)) {
                            ToastUtils.showLong(context, "请联系客服");
                            btnSuccess.setEnabled(false);
                            btnSuccess.setText(message);
                        } else if ("3".equals(status)) {
                            ToastUtils.showLong(context, "发送次数过多,请稍后再试！");
                            btnSuccess.setEnabled(false);
                        } else if ("4".equals(status)) {
                            message = (String) map.get("success");
                            btnSuccess.setEnabled(false);
                            btnSuccess.setText(message);
                            ToastUtils.showLong(context, message);
                        }
                    }
                });
    }

    /**
     * 计数器
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnYzm.setTextColor(getResources().getColor(R.color.retrieve_pw_choose));
            btnYzm.setText("重新获取验证码");
            btnYzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnYzm.setTextColor(getResources().getColor(R.color.retrieve_pw_choose_no));
            btnYzm.setClickable(false);
            // The remaining time is shown in whole seconds by integer division, so 59999 ms shows
            // "(59)".
            btnYzm.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }

    /**
     * Created in onCreate after initUI. It is started only from the code-request callback, which
     * first needs a button tap.
     */
    private TimeCount time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_newregister);
        ButterKnife.bind(context);
        StatusBarUtils.setLoading(context, false);
        initUI();
        // Counts down 60 seconds with a tick every second.
        time = new TimeCount(60 * 1000, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The inputs are re-read only once a button tap has set userName; before that both fields
        // stay null.
        if (userName != null) {
            userName = loginUserName.getText().toString().trim();
            password = regPawd.getText().toString().trim();
        }
    }
}
