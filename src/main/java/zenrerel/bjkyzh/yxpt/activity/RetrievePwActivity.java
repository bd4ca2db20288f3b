/*
 * Runs a three-step password reset on one screen: the panels rp1, rp2 and rp3 are shown one at a
 * time, and the next button acts on whichever panel is visible. Step 1 stores the username in
 * petname. Step 2 posts the phone number and petname to request an SMS code, and on success keeps
 * the response's success and uid values and sets sendEms. Step 3 posts uid, the new password, the
 * typed code and success (as sessionid) to reset the password. These fields are written by earlier
 * steps and read by later ones, so the steps must run in order. TimeCount blocks the resend button
 * for a minute after a code is sent.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import zenrerel.bjkyzh.yxpt.R;
import app.util.InputUtils;
import app.util.MainThreadToast;
import app.util.JsonUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 密码找回
 */

public class RetrievePwActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.retrieve_pw_1_iv)
    ImageView rp1Iv;
    @BindView(R.id.retrieve_pw_2_iv)
    ImageView rp2Iv;
    @BindView(R.id.retrieve_pw_3_iv)
    ImageView rp3Iv;
    @BindView(R.id.retrieve_pw_1_tv)
    TextView rp1Tv;
    @BindView(R.id.retrieve_pw_2_tv)
    TextView rp2Tv;
    @BindView(R.id.retrieve_pw_3_tv)
    TextView rp3Tv;
    @BindView(R.id.retrieve_pw_1)
    LinearLayout rp1;
    @BindView(R.id.retrieve_pw_2)
    LinearLayout rp2;
    @BindView(R.id.retrieve_pw_3)
    LinearLayout rp3;
    @BindView(R.id.retrieve_pw_1_et)
    EditText rp1Et;
    @BindView(R.id.retrieve_pw_2_getcode)
    TextView rp2GetCode;
    @BindView(R.id.retrieve_pw_2_phone_et)
    EditText rp2PhoneEt;
    @BindView(R.id.retrieve_pw_2_code_et)
    EditText rp2CodeEt;//验证码
    @BindView(R.id.retrieve_pw_3_newpw_et)
    EditText rp3NewEt;//新密码
    @BindView(R.id.retrieve_pw_3_vepw_et)
    EditText rp3VeEt;//确认新密码
    @BindView(R.id.retrieve_pw_next)
    Button next;
    /**
     * Built in onCreate and started only when the server reports that a code was sent.
     */
    TimeCount time;
    //网络请求所需用到的参数
    private String petname, phone, codes;
    /**
     * success and uid stay null until a code send succeeds; the reset request then sends success
     * as its sessionid and uid as the account id.
     */
    String success, uid;
    //判断是否发送成功
    boolean sendEms = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrievepw);
        // Binding must follow setContentView, because the bound views are looked up in the content
        // view just set.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarStyle(this, false);
        // 60000 ms in total with a tick every 1000 ms, so the resend button stays disabled for
        // about a minute.
        time = new TimeCount(60000, 1000);
        // Called after binding because every listener set here uses the bound view fields.
        initUi();
    }


    private void initUi() {
        //标题栏
        titleClose.setOnClickListener(v -> finish());
        titleTv.setText("重置密码");

        // Both password fields get the same input limit, so the new and confirm values are
        // filtered alike before the equality check.
        InputUtils.limitInput(rp3NewEt);

        InputUtils.limitInput(rp3VeEt);

        // The phone number is read at click time. petname is whatever step 1 stored, so a code
        // request sent before step 1 passes carries no username.
        rp2GetCode.setOnClickListener(v -> {
            //获取验证码
            phone = rp2PhoneEt.getText().toString().trim();

            //验证码发送
            String url = "https://www.gamecenter.example//?ct=azlogin&ac=re_code";
            OkHttpUtils.post()
                    .url(url)
                    .addParams("phone", phone)
                    .addParams("petname", petname)
                    .build()
                    .execute(new StringCallback() {
                        // On a network error nothing is shown and sendEms keeps its previous
                        // value.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {

                            // The code field picks the outcome: "0" means the phone has no account
                            // or is not bound, "1" means sent, "2" means the SMS quota is used up,
                            // and any other value shows the server's success text.
                            Map<String, String> map = JsonUtils.toHashMap(response);
                            String code = map.get("code");
                            if (code.equals("0")) {
                                MainThreadToast.showShort("手机号未注册账号或手机号未绑定账号");
                            } else if (code.equals("1")) {

                                // This is the only place sendEms becomes true, and nothing shown
                                // resets it, so one successful send unlocks step 3 for the rest of
                                // the screen's life.
                                sendEms = true;

                                MainThreadToast.showShort("验证码发送成功");

                                // Starts the countdown that keeps the resend button unclickable
                                // until onFinish.
                                time.start();

                                success = map.get("success");
                                uid = map.get("uid");

                                // Locks the phone field after a successful send, so the number
                                // cannot change between sending and using the code.
                                rp2PhoneEt.setFocusable(false);
                                rp2PhoneEt.setFocusableInTouchMode(false);
                            } else if (code.equals("2")) {
                                MainThreadToast.showShort("您的短信次数已用完,如有需要请联系在线客服或明天再试");
                            } else {
                                MainThreadToast.showShort(map.get("success"));
                            }

                        }
                    });
        });
        // The branches are tested in panel order. Each step hides its own panel before showing the
        // next, so only one branch matches per click.
        next.setOnClickListener(v -> {
            //下一步
            if (rp1.getVisibility() == View.VISIBLE) {
                //用户名验证
                petname = rp1Et.getText().toString().trim();
                // An empty username leaves the user on step 1.
                if (petname.equals("")) {
                    Toast.makeText(RetrievePwActivity.this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else {
                    // Moves to step 2: the step-1 indicator switches to its unselected icon and
                    // colour, and the step-2 indicator to its selected ones.
                    rp1.setVisibility(View.GONE);
                    rp2.setVisibility(View.VISIBLE);

                    rp1Iv.setImageDrawable(getResources().getDrawable(R.drawable.retrieve_pw_1));
                    rp1Tv.setTextColor(getResources().getColor(R.color.retrieve_pw_choose_no));

                    rp2Iv.setImageDrawable(getResources().getDrawable(R.drawable.retrieve_pw_2_choose));
                    rp2Tv.setTextColor(getResources().getColor(R.color.retrieve_pw_choose));

                    // Makes the phone field editable again and focuses it, so typing can start
                    // right away.
                    rp2PhoneEt.setFocusableInTouchMode(true);
                    rp2PhoneEt.setFocusable(true);
                    rp2PhoneEt.requestFocus();
                }

            } else if (rp2.getVisibility() == View.VISIBLE) {
                //验证码输入检查
                codes = rp2CodeEt.getText().toString().trim();
                // The code is only checked for being non-empty here; whether it is correct is
                // decided by the server in the reset request (reply "4").
                if (codes.equals("")) {
                    Toast.makeText(RetrievePwActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // A code typed without a successful send is rejected, which keeps uid and
                    // success from being null in step 3.
                    if (!sendEms) {
                        Toast.makeText(RetrievePwActivity.this, "验证码未发送成功，请重新获取", Toast.LENGTH_SHORT).show();
                    } else {
                        rp2.setVisibility(View.GONE);
                        rp3.setVisibility(View.VISIBLE);

                        rp2Iv.setImageDrawable(getResources().getDrawable(R.drawable.retrieve_pw_2));
                        rp2Tv.setTextColor(getResources().getColor(R.color.retrieve_pw_choose_no));

                        rp3Iv.setImageDrawable(getResources().getDrawable(R.drawable.retireve_pw_3_choose));
                        rp3Tv.setTextColor(getResources().getColor(R.color.retrieve_pw_choose));

                        // Relabels the button for the last step, where the next click sends the
                        // reset request.
                        next.setText("完成");
                    }
                }
            } else if (rp3.getVisibility() == View.VISIBLE) {
                //密码输入
                String newPassword, confirmPassword;
                newPassword = rp3NewEt.getText().toString().trim();
                confirmPassword = rp3VeEt.getText().toString().trim();

                // Only equality is checked at this point; the emptiness and length rules run in
                // the confirm field's focus listener.
                if (confirmPassword.equals(newPassword)) {
                    //密码重置
                    String url = "https://www.gamecenter.example//?ct=azlogin&ac=re_passwd";
                    OkHttpUtils.post()
                            .url(url)
                            .addParams("uid", uid)
                            .addParams("passwd", newPassword)
                            .addParams("code", codes)
                            .addParams("sessionid", success)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // Reply codes: "1" resets and closes the screen, "0" means no
                                    // such user, "2" means the reset failed, "3" means the code
                                    // was empty, "4" means the code was wrong; any other value
                                    // shows the server's success text.
                                    Map<String, String> map = JsonUtils.toHashMap(response);
                                    String code = map.get("code");
                                    if (code.equals("1")) {
                                        MainThreadToast.showShort("密码重置成功");
                                        finish();
                                    } else if (code.equals("0")) {
                                        MainThreadToast.showShort("没有此用户");
                                    } else if (code.equals("2")) {
                                        MainThreadToast.showShort("密码重置失败");
                                    } else if (code.equals("3")) {
                                        MainThreadToast.showShort("验证码不能为空");
                                    } else if (code.equals("4")) {
                                        MainThreadToast.showShort("验证码不正确");
                                    } else {
                                        Toast.makeText(RetrievePwActivity.this, map.get("success"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(RetrievePwActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /**
         * 密码格式判断
         */

        rp3VeEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs when the confirm field gains focus, and sends focus back to the new-password
            // field if that password is unusable.
            if (hasFocus) {
                if (rp3NewEt.getText().toString().trim().length() == 0) {
                    MainThreadToast.showShort("密码不能为空");
                    hasFocus(rp3NewEt);
                } else if (rp3NewEt.length() < 6) {
                    MainThreadToast.showShort("密码不能小于6位");
                    hasFocus(rp3NewEt);
                }
            }
        });
    }

    /**
     * 让输入框获取焦点并弹出软键盘
     **/

    public void hasFocus(EditText editText) {
        // The field is made focusable first because requestFocus does nothing on a view that
        // cannot take focus, as the phone field can be after a send.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Opens the soft keyboard for the focused field with no extra flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Makes the button clickable again and restores its selected colour, so a new code can be
         * requested.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            rp2GetCode.setText("重新获取验证码");
            rp2GetCode.setClickable(true);
            rp2GetCode.setTextColor(getResources().getColor(R.color.retrieve_pw_choose));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabling the button on every tick keeps it unclickable for the whole countdown.
            rp2GetCode.setClickable(false);
            // The remaining milliseconds become whole seconds by integer division; for example,
            // 42500 ms shows 42.
            rp2GetCode.setText(millisUntilFinished / 1000 + " 秒后可重新发送");
            rp2GetCode.setTextColor(getResources().getColor(R.color.retrieve_pw_choose_no));
        }
    }
}
