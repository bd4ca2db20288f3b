/*
 * Verifies the user's current phone number by SMS code as the first step of changing it. onCreate
 * reads uid and phone from the launching intent and shows the phone in red in a field the user
 * cannot edit. The code button posts the phone number, and a reply code of "1" stores the returned
 * "success" value as sessionid and starts a 60-second countdown that locks that button. The next
 * button then posts phone, uid, the typed code and sessionid, and a reply code of "1" opens
 * BindPhoneNumActivity and closes this screen. The second step therefore runs only after a code
 * request has succeeded.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import app.util.JsonUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class UnBindPhoneNumActivity extends BaseActivity {

    @BindView(R.id.bind_phone_code)
    Button btnYzm;
    @BindView(R.id.bind_phone_phone)
    EditText etPhoneNum;
    @BindView(R.id.bind_phone_done)
    Button btnSuccess;// 下一步
    @BindView(R.id.bind_phone_code_et)
    EditText etYzm;

    @BindView(R.id.title_back)
    ImageView close;            //退出标记
    @BindView(R.id.title_close)
    LinearLayout titlebarClose;//退出布局
    @BindView(R.id.title_tv)
    TextView titlebarTitle;//标题

    /**
     * Stays null until a code request gets reply "1"; while it is null the next button shows a
     * toast instead of submitting.
     */
    String sessionid = null;//第二步跳转时传递的值
    String codes = null;//用户填写的验证码


    String uid;
    String phone;
    /**
     * Holds the activity so the network callbacks, where this would mean the callback object, can
     * show toasts and build intents.
     */
    private UnBindPhoneNumActivity context;
    /**
     * Created in onCreate with 60000 ms in total and a tick every 1000 ms, then started after each
     * successful code request.
     */
    TimeCount time;
    String message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any listener or callback can run, since all of them read it.
        context = this;
        setContentView(R.layout.act_bindphonenum);
        // Must come after setContentView so the views exist to be looked up, and before initUi,
        // which uses the bound fields.
        ButterKnife.bind(this);
        time = new TimeCount(60000, 1000);
        StatusBarUtils.setStatusBarMode(this, false);
        Intent intent = getIntent();
        // If an extra is absent its field stays null, and a null phone is shown as the text "null"
        // by the string concatenation below.
        if (intent != null) {
            uid = intent.getStringExtra("uid");
            phone = intent.getStringExtra("phone");
        }
        initUi();

    }


    private void initUi() {

        close.setOnClickListener(v -> {
            finish();
        });
        // Both flags are cleared so the number cannot be edited; requests use the phone from the
        // intent, not this field's text.
        etPhoneNum.setFocusable(false);
        etPhoneNum.setFocusableInTouchMode(false);
        titlebarTitle.setText("验证手机号");
        btnSuccess.setText("下一步");
        String format = "<font color='#FF0000'>" + phone + "</font>";
        etPhoneNum.setText(Html.fromHtml(format));
        btnYzm.setOnClickListener(view -> {
            bindPhoneNub_yzm(phone);
        });
        btnSuccess.setOnClickListener(view -> {
            // Trimming makes input of only spaces count as empty.
            codes = etYzm.getText().toString().trim();
            if (codes.isEmpty()) {
                ToastUtils.showLong(context, "请填写验证码");
                return;
            } else {
                // A null sessionid means no code request has succeeded yet, so the user is asked
                // to request a code again.
                if (sessionid != null) {
                    UnBindPhoneNub(phone, uid, codes, sessionid);
                } else {
                    ToastUtils.showLong(context, "重新获取验证码");
                }
            }
        });
    }

    // 手机号验证第一步
    private void bindPhoneNub_yzm(String phoneNub) {
        //获取验证码
        OkHttpUtils.post()
                .url("http://www.app.example//?ct=azlogin&ac=bind_code2")
                .addParams("phone", phoneNub)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map map = JsonUtils.toHashMap(response);
                        String code = (String) map.get("code");
                        // Replies "0", "2" and "3" disable the next button and only "1" enables
                        // it, so a failed request blocks the second step. Any other code leaves
                        // the screen unchanged.
                        if ("0".equals(code)) {
                            message = (String) map.get("success");
                            btnSuccess.setEnabled(false);
                            ToastUtils.showLong(context, "手机号未注册");
                        } else if ("1".equals(code)) {
                            btnSuccess.setEnabled(true);
                            // The same "success" value is kept as the session id sent in the
                            // second step.
                            sessionid = (String) map.get("success");
                            message = (String) map.get("success");
                            // The first tick locks the code button until onFinish unlocks it.
                            time.start();
                            btnSuccess.setText("下一步");
                        } else if ("2".equals(code)) {
                            btnSuccess.setEnabled(false);
                            ToastUtils.showLong(context, "短信次数已用完,请明天再试");
                        } else if ("3".equals(code)) {
                            btnSuccess.setEnabled(false);
                            ToastUtils.showLong(context, "请联系客服");
                        }
                    }
                });
    }

    //第二步判断
    public void UnBindPhoneNub(String phone, String uid, String code, String sessionid) {
        // Second step: the server checks the code against the sessionid from the first step.
        OkHttpUtils.post()
                .url("http://www.app.example//?ct=azlogin&ac=del_phone&uid=")
                .addParams("uid", uid)
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("sessionid", sessionid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map map = JsonUtils.toHashMap(response);
                        // This local hides the codes field, which still holds the user's typed
                        // code.
                        String codes = (String) map.get("code");
                        // Only "1" moves on. Replies "2", "3" and "4" just show the server's
                        // "success" text, and any other code does nothing.
                        if ("1".equals(codes)) {
                            String message = (String) map.get("success");
                            ToastUtils.showLong(context, message);
                            // The next screen gets uid and type "1" but not the phone. finish()
                            // stops the user from returning here with Back.
                            Intent intent = new Intent(context, BindPhoneNumActivity.class);
                            intent.putExtra("uid", uid);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                        } else if ("2".equals(codes)) {
                            String message = (String) map.get("success");
                            ToastUtils.showLong(context, message);

                        } else if ("4".equals(codes)) {
                            String message = (String) map.get("success");
                            ToastUtils.showLong(context, message);
                        } else if ("3".equals(codes)) {

                            String message = (String) map.get("success");
                            ToastUtils.showLong(context, message);
                        }
                    }
                });
    }


    /**
     * Inner, non-static class, so it can reach the activity's btnYzm directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            btnYzm.setText("重新获取验证码");
            // Turning clickable back on lets the user request a new code.
            btnYzm.setClickable(true);
            btnYzm.setBackgroundColor(Color.parseColor("#e1e1e1"));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            btnYzm.setBackgroundColor(Color.parseColor("#B6B6D8"));
            btnYzm.setClickable(false);
            // The remaining seconds come from integer division, so 42700 ms left shows "(42)".
            btnYzm.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }
}
