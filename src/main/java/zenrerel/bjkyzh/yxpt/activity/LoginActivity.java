/*
 * Signs a user in with account and password, or through QQ authorization results. Saved username
 * and password prefill the form. Password login trims both fields and rejects an empty one with a
 * toast. Otherwise it hands them, with the checkbox state, to LoginRequest; on success it opens
 * the main screen with a login flag and a session extra of 3, then closes. QQ results reach
 * LogInListener through onActivityResult; it extracts openid and token, and QQ_login posts the
 * openid. The server's "code" then decides between binding a phone number and storing the user id.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.request.LoginRequest;
import zenrerel.bjkyzh.yxpt.listener.LoginListener;
import app.util.ToastUtils;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.tv_reg_user)
    TextView tvRegUser;
    @BindView(R.id.tv_reg_phone)
    TextView tvRegPhone;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_wjmm)
    TextView tvWjmm;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Set in initUI and later used by QQ_login to store the user id, so initUI must run first.
     */
    public  SharedPreferences sp;
    private LoginActivity context;
    private String userName;
    private String password;
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    /**
     * Receives the SDK's authorization outcome once onActivityResult forwards it.
     */
    private LogInListener mListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.act_login_new);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarMode(this, false);
        initUI();
        // The SDK instance is shared with initOpenidAndToken, which stores the token and openid on
        // it.
        mTencent = Tencent.createInstance(APP_ID, getApplicationContext());
        mListener = new LogInListener();
    }


    private void initUI() {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Empty fields when nothing was saved under these keys.
        etUser.setText(sp.getString("username", ""));
        etPass.setText(sp.getString("password", ""));
        btnLogin.setOnClickListener(v -> {
            userName = etUser.getText().toString().trim();
            password = etPass.getText().toString().trim();
            //非空
            if ("".equals(userName) || "".equals(password)) {
                ToastUtils.showLong(context, "账号或密码为空");
            } else {
                //发送登陆请求
                if (loginCheck.isChecked()) {
                    addData(userName, password,true);
                } else {
                    addData(userName, password,false);
                }
            }

        });
        tvRegUser.setOnClickListener(v -> startActivity(new Intent(context, AccountRgActivity.class)));
        tvRegPhone.setOnClickListener(v -> startActivity(new Intent(context, RegisterActivity.class)));
        tvWjmm.setOnClickListener(v -> startActivity(new Intent(context, RetrievePwActivity.class)));

    }


    void addData(String name, String password,boolean ifSave) {
        new LoginRequest().login(context, name, password,ifSave, new LoginListener() {


            @Override
            public void LoginSuccess(String message) {
                ToastUtils.showLong(context, message);
                Intent intent = new Intent(context, MainActivity.class);
                // If MainActivity is already in the task, the activities above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag", Flag.Flag_loging);
                intent.putExtra("session",3);
                startActivity(intent);
                finish();
            }

            @Override
            public void LoginError(String error) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the SDK, which reports it to mListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);

    }



    /**
     * Only onComplete continues the login; cancel and error end with a toast.
     */
    private class LogInListener implements IUiListener {
        @Override
        public void onCancel() {
            Toast.makeText(context, "授权取消！", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onComplete(Object o) {
            Toast.makeText(context, "授权成功！", Toast.LENGTH_LONG).show();
            // The SDK result is used as a JSON object holding openid, access_token and expires_in.
            JSONObject jsonObject = (JSONObject) o;
            initOpenidAndToken(jsonObject);
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(context, "授权出错！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 初始化 openid 和 token
     */
    private void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String openid = jsonObject.getString("openid");
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            // The token and openid are stored on the SDK instance before the server request.
            mTencent.setAccessToken(token, expires);
            mTencent.setOpenId(openid);
            QQ_login(openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts the openid and acts on the JSON response's "code"; network errors are ignored.
     */
    public void QQ_login(final String openid) {
        OkHttpUtils.post()
                .url("https://www.portal.example//?ct=azwxlogin")
                .addParams("openid", openid)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String, String> map = JsonUtils.toHashMap(response);
                        String code = map.get("code");
                        String message = map.get("message");
                        // "0" only shows the server message and stays on this screen.
                        if ("0".equals(code)) {
                            ToastUtils.showLong(context, message);
                        } else if ("1".equals(code)) {
                            //未绑定手机号
                            String uid = map.get("uid");
                            Intent intent = new Intent(context, BindPhoneNumActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("uid", uid);
                            startActivity(intent);
                            context.finish();
                        } else if (code.equals("2")) {
                            //登陆成功
                            String  data = map.get("data");
                            Map<String, String> dataMap = JsonUtils.toHashMap(data);
                            String   uid=dataMap.get("user_id");
                            SharedPreferences.Editor editor = sp.edit();
                            // commit writes synchronously, so the id is stored before the activity
                            // finishes.
                            editor.remove(GlobalConsts.User_id);
                            editor.putString(GlobalConsts.User_id,uid);
                            editor.commit();
                            // No screen is started here; finishing returns to the one below.
                            context.finish();
                        }else if (code.equals("3")) {
                            //未绑定手机号
                            String uid = map.get("uid");
                            // "3" follows the same route as "1", passing the top-level uid to the
                            // phone-binding screen.
                            Intent intent = new Intent(context, BindPhoneNumActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("uid", uid);
                            startActivity(intent);
                            context.finish();
                        }
                    }
                });
    }


}
