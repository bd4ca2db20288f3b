/*
 * Lets a signed-in user change their password. initUI reads the uid from the launching Intent,
 * computes a signature from it once, and wires up two things: a focus check on the confirm field
 * and a submit handler. Submit checks the three inputs locally and, only when they pass, posts
 * uid, old password, new password and signature to the server. The "code" in the JSON reply then
 * either shows a success toast and closes the screen, or shows the server's "message". hasFocus is
 * the shared helper both checks use to move the cursor and keyboard back to the field at fault.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.SignUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class ModifPasswordActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.old_pw)
    EditText oldPw;
    @BindView(R.id.new_pw)
    EditText newPw;
    @BindView(R.id.ve_pw)
    EditText vePw;
    @BindView(R.id.mp_commit)
    Button mpCommit;

    private String uid;
    /**
     * Appended to uid before hashing in SignUtils.sign; the resulting digest is what the server
     * receives as the sign parameter.
     */
    private String key="YOUR_SIGN_KEY";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_modifypassword);
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBar(this, false);

        initUI();
    }

    private void initUI() {
        titleTv.setText(R.string.change_pw);
        titleClose.setOnClickListener(v -> {
            finish();
        });
        uid = getIntent().getStringExtra("uid");

        // Built once from uid and key only, so every submit on this screen reuses the same
        // signature and the passwords take no part in it.
        String sign = SignUtils.sign(uid + key);

        // When the confirm field gains focus while the new password is empty or shorter than 6
        // characters, a toast is shown and focus is pushed back to the new-password field. This
        // length counts untrimmed text, so "abc" (3) bounces the user back.
        vePw.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus)
            {
                if (newPw.length() == 0)
                {
                    MainThreadToast.showShort("密码不能为空");
                    hasFocus(newPw);
                }
                else if (newPw.length() < 6)
                {
                    MainThreadToast.showShort("密码不能小于6位");
                    hasFocus(newPw);
                }
            }
        });

        mpCommit.setOnClickListener(v -> {

            String old = oldPw.getText().toString().trim();
            String newp = newPw.getText().toString().trim();
            String ve = vePw.getText().toString().trim();

            // The new password must have at least 6 characters after trimming: "abcde" (5) is
            // rejected with a toast, while "abcdef" (6) goes on to the next check.
            if (newp.length() > 5)
            {
                // The confirmation must match the new password exactly and the old password must
                // be non-empty; only then is a request sent.
                if (ve.equals(newp) && !old.equals(""))
                {

                    OkHttpUtils.post().url("https://www.gamecenter.example//?ct=azlogin&ac=passwd_edit")
                            .addParams("uid", uid)
                            .addParams("oldpasswd", old)
                            .addParams("passwd", newp)
                            .addParams("sign", sign)
                            .build()
                            .execute(new StringCallback()
                            {
                                @Override
                                public void onError(Call call, Exception e, int id)
                                {
                                }

                                @Override
                                public void onResponse(String response, int id)
                                {
                                    // Parses the reply as a JSON object and reads "code" as a
                                    // string, where "1" means the server accepted the change.
                                    Map hashMap = JsonUtils.toHashMap(response);
                                    String code = (String) hashMap.get("code");
                                    if(code.equals("1")){
                                        MainThreadToast.showShort("密码修改成功");
                                        finish();
                                    }
                                    else
                                    {
                                        // Any other code shows the message supplied by the server
                                        // and keeps the screen open, so the user can correct the
                                        // input and submit again.
                                        Toast.makeText(ModifPasswordActivity.this, (CharSequence) hashMap.get("message"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                } else
                {
                    // A mismatch is reported first. The empty-old-password case is reached only
                    // when both new entries agree, and only that case moves focus to a field.
                    if (!ve.equals(newp)) {
                        MainThreadToast.showShort("两次密码输入不一致");
                    } else if (old.equals("")) {
                        MainThreadToast.showShort("原密码不能为空");
                        hasFocus(oldPw);
                    }
                }
            } else
            {
                Toast.makeText(this, "新密码不能少于六位", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Makes the field focusable, including in touch mode, so that requestFocus can take effect. It
     * then asks the input method to show the soft keyboard for that field.
     */
    public void hasFocus(EditText editText)
    {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}
