/*
 * Binds a phone number to a user account in two network steps. The code button checks the typed
 * number and posts it with the type extra. A response code of "1" stores the returned value in
 * sessionid, starts the 60-second countdown and enables the done button. The done button then
 * posts uid, sessionid, phone, the typed code and type. A "1" reply opens the success screen with
 * phone and uid and closes this one; other replies show the server's message.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import app.util.ToastUtils;
import app.util.MainThreadToast;
import app.util.ValidateUtils;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class BindPhoneNumActivity extends BaseActivity{
    private BindPhoneNumActivity context;

    //绑定手机号
    @BindView(R.id.bind_phone_code)
    Button btnYzm;
    @BindView(R.id.bind_phone_phone)
    EditText etPhoneNum;
    //完成验证码验证,进行手机绑定
    @BindView(R.id.bind_phone_done)
    Button btnSuccess;
    @BindView(R.id.bind_phone_code_et)
    EditText etYzm;
    /**
     * Captured when a code is requested; the bind step reuses it, so edits to the field after that
     * have no effect until a new code is requested.
     */
    String phoneNub;
    String yz_code;
    //验证码倒数
    private TimeCount time;

    //[绑定手机号]传sessionid,uid
    String uid;
    String flag = null;
    /**
     * Stays null until a code request answers with code "1"; the done button refuses to bind while
     * it is null.
     */
    String sessionid = null;
    /**
     * Last message read from a code response; the code "2" branch shows whatever value it still
     * holds.
     */
    String message;
    //区分绑定手机号/修改绑定
    String type;
    //title
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView titlebarTitle;

    /**
     * 绑定手机发送验证码
     */
    private void bindPhoneNub_yzm(final String phone, String type) {
        // The reply is parsed from JSON into a map, and its "code" entry, read as a string, picks
        // the branch; a code other than 0 to 3 changes nothing on screen.
        OkHttpUtils.post()
        .url("https://www.app-server.example//?ct=azlogin&ac=bind_code&phone=")
        .addParams("phone", phone)
        .addParams("type", type)
        .build()
        .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                ToastUtils.showLong(context,"网络连接失败");
            }

            @Override
            public void onResponse(String string,int id) {
                Map<String, Object> stringObjectMap = JsonUtils.toHashMap(string);
                String code = (String) stringObjectMap.get("code");
                if ("0".equals(code)) {
                    message = (String) stringObjectMap.get("success");
                    // Code "0" disables the done button and shows the returned message on it.
                    btnSuccess.setEnabled(false);
                    btnSuccess.setText(message);
                    ToastUtils.showLong(context,message);

                } else if ("1".equals(code)) {
                    //code=1
                    message = (String) stringObjectMap.get("success");
                    sessionid = message;
                    // The countdown runs on the code button, which stays unclickable until
                    // onFinish.
                    time.start();
                    btnSuccess.setEnabled(true);
                    btnSuccess.setText("下一步");
                } else if ("2".equals(code)) {
                    //发送次数多
                    ToastUtils.showLong(context,"发送次数过多,请稍后再试");
                    btnSuccess.setEnabled(false);
                    btnSuccess.setText(message);
                }else if ("3".equals(code)) {
                    //请联系客服
                    ToastUtils.showLong(context,"请联系客服");
                    btnSuccess.setEnabled(false);
                }
            }
        });

    }


    private void initUI() {
        close.setOnClickListener(view -> finish());
        titlebarTitle.setText("绑定手机号");
        StatusBarUtils.setLightStatusBar(this,false);
        Intent intent = getIntent();
        if (intent != null) {
            uid = intent.getStringExtra("uid");
            type = intent.getStringExtra("type");

        }
        //获取验证码
        btnYzm.setOnClickListener(view -> {

            phoneNub = etPhoneNum.getText().toString().trim();
            if (ValidateUtils.isValidPhone(phoneNub)) {
                if (phoneNub != null) {
                    bindPhoneNub_yzm(phoneNub, type);
                } else {
                    ToastUtils.showLong(context,"手机号不允许为空");
                }

            } else {
                ToastUtils.showLong(context,"错误的手机格式");
            }
        });
        //绑定手机号
        btnSuccess.setOnClickListener(view -> {
            yz_code = etYzm.getText().toString().trim();
            // trim never returns null, so in practice only the emptiness check rejects input here.
            if (yz_code != null && !yz_code.isEmpty()) {
                if (sessionid != null) {
                    bindPhoneNub(uid,sessionid,phoneNub,yz_code);
                } else {
                    ToastUtils.showLong(context,"请重新获取验证码");
                }

            } else {
                ToastUtils.showLong(context,"验证码不允许为空");
            }
        });
    }


    //绑定手机号/验证码
    public void bindPhoneNub(final String uid, final String sessionid, final String phone, String code) {
        // Light mode is set for the time of the request; both the error and the response path set
        // it back to false.
        StatusBarUtils.setLightStatusBar(this,true);
        OkHttpUtils.post()
        .url("https://www.app-server.example//?ct=azlogin&ac=bind_phone&phone=")
        .addParams("phone", phone)
        .addParams("type", type)
        .addParams("code", code)
        .addParams("uid", uid)
        .addParams("sessionid", sessionid)
        .build()
        .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e,int id) {
                MainThreadToast.showShort(e.toString());
                StatusBarUtils.setLightStatusBar(BindPhoneNumActivity.this,false);
            }

            @Override
            public void onResponse(String string,int id) {
                Map<String, Object> stringObjectMap = JsonUtils.toHashMap(string);
                String co = (String) stringObjectMap.get("code");
                // Only code "1" leaves this screen; every other code keeps the user here to try
                // again.
                if ("1".equals(co)) {
                    Intent intent = new Intent(context, BindPhoneNumberSuccessActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                    // Finishing means that going back from the success screen does not return to
                    // this form.
                    finish();
                } else if ("2".equals(co)) {
                    String message = (String) stringObjectMap.get("success");
                    ToastUtils.showLong(context,"code+" + co);
                    ToastUtils.showLong(context,message);
                } else if ("4".equals(co)) {
                    String message = (String) stringObjectMap.get("success");
                    ToastUtils.showLong(context,message);
                    ToastUtils.showLong(context,"code+" + co);
                } else if ("3".equals(co)) {
                    String message = (String) stringObjectMap.get("success");
                    ToastUtils.showLong(context,message);
                    ToastUtils.showLong(context,"code+" + co);
                } else if ("5".equals(co)) {
                    String message = (String) stringObjectMap.get("success");
                    ToastUtils.showLong(context,message);
                }
                StatusBarUtils.setLightStatusBar(BindPhoneNumActivity.this,false);
            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_bindphonenum);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        // 60000 ms in total with 1000 ms ticks. It must exist before initUI, because a code
        // response starts it.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        initUI();
    }

    /**
     * An inner class so that it can reach btnYzm; it blocks repeat code requests while it runs.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnYzm.setText("重新获取验证码");
            btnYzm.setClickable(true);
            // Restores clicks, which onTick turned off on every tick.
            btnYzm.setBackgroundColor(Color.parseColor("#e1e1e1"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnYzm.setBackgroundColor(Color.parseColor("#B6B6D8"));
            btnYzm.setClickable(false);
            // Example: 42500 ms left gives 42500 / 1000 = 42 in the label, because the division is
            // on integers.
            btnYzm.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");

        }

    }

}
