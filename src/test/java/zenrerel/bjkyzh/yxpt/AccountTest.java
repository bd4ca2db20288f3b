/*
 * Drives the account screens under Robolectric against StandInServer. Each test fills EditTexts
 * and clicks buttons, then waits for the toast or the started activity that follows the server's
 * answer. It then checks StandInServer's records, the default preferences and the extras of the
 * started intents. The static helpers create accounts and phones directly through post and read
 * SMS codes and profiles from StandInServer, so a test needs no earlier screen. Names and phones
 * are unique per call, so accounts from different tests do not collide.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tencent.tauth.Tencent;

import org.junit.Test;

import java.util.Random;

import app.util.StatusBarUtils;

import standin.StandInServer;
import zenrerel.bjkyzh.yxpt.activity.AccountRgActivity;
import zenrerel.bjkyzh.yxpt.activity.BindPhoneNumActivity;
import zenrerel.bjkyzh.yxpt.activity.BindPhoneNumberSuccessActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.ModifPasswordActivity;
import zenrerel.bjkyzh.yxpt.activity.RegisterActivity;
import zenrerel.bjkyzh.yxpt.activity.RetrievePwActivity;
import zenrerel.bjkyzh.yxpt.activity.UnBindPhoneNumActivity;
import zenrerel.bjkyzh.yxpt.activity.UserDataActivity;
import zenrerel.bjkyzh.yxpt.fragment.MeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07–J12: log in, register by phone and by name, retrieve and change the password, bind and unbind a phone. */
public class AccountTest extends AppTestBase {

    /**
     * Every account the helpers create has this password, so tests know the old password when they
     * log in or change it.
     */
    static final String PASS = "abc12345";
    /**
     * Used only by freshPhone.
     */
    private static final Random RANDOM = new Random();

    // ---------------------------------------------------------------- helpers shared with MeTest

    /** A new account registered by user name with password PASS; returns its uid. */
    static String newAccount() {
        // nanoTime in base 36 gives a name that changes with each call; for example, 1295 is "zz",
        // giving "tzz".
        String name = "t" + Long.toString(System.nanoTime(), 36);
        // The new uid comes back in the answer's "data" field. optString returns "" if that field
        // is missing.
        return post("ct=azregister&ac=usernamereg", "user_name", name, "passwd", PASS).optString("data");
    }

    static String nameOf(String uid) {
        return StandInServer.profile(uid).get("user_name");
    }

    /** A phone number no account uses yet. */
    static String freshPhone() {
        while (true) {
            // Always 11 digits, because the random part is zero-padded to eight; nextInt 42 gives
            // "13700000042".
            String phone = "137" + String.format("%08d", RANDOM.nextInt(100000000));
            // Draws again until StandInServer has no user for the number.
            if (StandInServer.userId(phone) == null) {
                return phone;
            }
        }
    }

    /** A new account registered by phone (its user name is the phone) with password PASS; returns its uid. */
    static String newPhoneAccount(String phone) {
        // The code request returns a session id in "success". The registration request must send
        // it back together with the SMS code that StandInServer issued for the phone.
        String session = post("ct=azregister&ac=code", "phone", phone).optString("success");
        return post("ct=azregister", "phone", phone, "passwd", PASS, "sessionid", session,
                "code", StandInServer.smsCode(phone)).optString("data");
    }

    static boolean canLogIn(String name, String pass) {
        // Only code "1" counts as a successful login; any other value, or no code at all, gives
        // false.
        return "1".equals(post("ct=azlogin", "mobile", name, "passwd", pass).optString("code"));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The next activity the given one started, checked to be of the given class. */
    static Intent started(Activity a, Class<?> cls) {
        Intent next = nextStarted(a);
        // When no activity was started, this fails as an assertion comparing the class name with
        // null, not as a NullPointerException.
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    static Intent awaitStarted(Activity a, Class<?> cls) {
        // The app starts the next screen only after the server's answer reaches the main looper,
        // so this waits before it checks.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return started(a, cls);
    }


    // ---------------------------------------------------------------- J07 log in

    @Test
    public void loginRemembersTheAccountAndOpensMain() {
        LoginActivity login = start(LoginActivity.class, null);
        View v = root(login);
        // xiaoming is an account StandInServer already knows, so no registration is needed.
        type(v, R.id.et_user, "xiaoming");
        type(v, R.id.et_pass, "xm123456");
        click(v, R.id.btn_login);
        waitForToast("登录成功");
        // Checks that the login request went out over TLS.
        assertTrue(StandInServer.overTls("azlogin/"));
        Intent main = started(login, MainActivity.class);
        assertEquals("login", main.getStringExtra("flag"));
        assertTrue(login.isFinishing());
        assertEquals("1002", prefs().getString("user_id", ""));
        assertEquals("xiaoming", prefs().getString("username", ""));
        assertEquals("xm123456", prefs().getString("password", ""));
        // the next login screen is filled from what was remembered
        assertEquals("xiaoming", text(root(start(LoginActivity.class, null)), R.id.et_user));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordsAndQqAnswersCancelled() {
        LoginActivity login = start(LoginActivity.class, null);
        View v = root(login);
        // The first click is made with both fields still empty.
        click(v, R.id.btn_login);
        waitForToast("账号或密码为空");
        type(v, R.id.et_user, "demo");
        type(v, R.id.et_pass, "wrong99");
        click(v, R.id.btn_login);
        waitForToast("密码错误");
        // A failed login leaves no uid in the preferences and opens no screen.
        assertEquals("", prefs().getString("user_id", ""));
        assertNull(nextStarted(login));
        // the QQ screen's answer goes through the sign-in stand-in: the user backed out
        shadowOf(login).callOnActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
        waitForToast("授权取消！");
    }

    // ---------------------------------------------------------------- J08, J09 register

    @Test
    public void registerByPhoneWithTheSmsCodeOpensTheMeTab() {
        LoginActivity login = start(LoginActivity.class, null);
        click(root(login), R.id.tv_reg_phone);
        // Replays the intent that the login screen sent, so RegisterActivity sees exactly the
        // extras it was started with.
        RegisterActivity reg = start(RegisterActivity.class, started(login, RegisterActivity.class));
        View v = root(reg);
        String phone = freshPhone();
        type(v, R.id.login_user_name, phone);
        click(v, R.id.btn_yzm);
        // The countdown text containing 秒 shows that the code request was answered.
        waitUntil(() -> text(v, R.id.btn_yzm).contains("秒"));
        type(v, R.id.reg_code, StandInServer.smsCode(phone));
        type(v, R.id.reg_pawd, PASS);
        click(v, R.id.btn_success);
        Intent next = awaitStarted(reg, MainActivity.class);
        waitForToast("注册成功");
        assertTrue(StandInServer.overTls("azregister/code") && StandInServer.overTls("azregister/"));
        assertEquals("regist", next.getStringExtra("flag"));
        // The stored uid must be the one StandInServer assigned to the new phone account.
        assertEquals(StandInServer.userId(phone), prefs().getString("user_id", ""));
        // Grants the permissions before MainActivity opens from the flagged intent, which must
        // show MeFragment.
        grantAppPermissions();
        assertTrue(visible(start(MainActivity.class, next), MeFragment.class));
    }

    @Test
    public void registerByPhoneRefusesAnEmptyOrWrongCode() {
        RegisterActivity reg = start(RegisterActivity.class, null);
        View v = root(reg);
        String phone = freshPhone();
        type(v, R.id.login_user_name, phone);
        type(v, R.id.reg_pawd, PASS);
        click(v, R.id.btn_success);
        waitForToast("验证码不能为空！");
        click(v, R.id.btn_yzm);
        waitUntil(() -> text(v, R.id.btn_yzm).contains("秒"));
        // Chooses a code that is sure to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        String wrong = StandInServer.smsCode(phone).equals("000000") ? "111111" : "000000";
        type(v, R.id.reg_code, wrong);
        click(v, R.id.btn_success);
        waitForToast("验证码错误");
        // A wrong code must leave no account behind on the server.
        assertNull(StandInServer.userId(phone));
        assertNull(nextStarted(reg));
    }

    @Test
    public void registerByUserNameOpensTheMeTabAndRefusesATakenName() {
        LoginActivity login = start(LoginActivity.class, null);
        click(root(login), R.id.tv_reg_user);
        AccountRgActivity reg = start(AccountRgActivity.class, started(login, AccountRgActivity.class));
        View v = root(reg);
        type(v, R.id.login_user_name, "demo");
        type(v, R.id.reg_pawd, PASS);
        // The confirmation differs from the password, so the screen refuses the form without a
        // request; the check after the toast shows that no loading view is left.
        type(v, R.id.reg_code, PASS + "x");
        click(v, R.id.btn_success);
        waitForToast("两次密码输入不一致");
        assertNull(v.findViewWithTag(StatusBarUtils.LOADING_TAG));
        type(v, R.id.reg_code, PASS);
        click(v, R.id.btn_success);
        // "demo" is already taken on StandInServer.
        waitForToast("用户名已存在");
        String name = "n" + Long.toString(System.nanoTime(), 36);
        type(v, R.id.login_user_name, name);
        click(v, R.id.btn_success);
        Intent next = awaitStarted(reg, MainActivity.class);
        waitForToast("注册成功");
        assertEquals("regist", next.getStringExtra("flag"));
        assertEquals(StandInServer.userId(name), prefs().getString("user_id", ""));
        assertTrue(canLogIn(name, PASS));
        // After this, every request fails as if there were no network. The same form must then
        // show 网络连接失败 and remove its loading view.
        answerEveryRequest(null);
        click(v, R.id.btn_success);
        waitForToast("网络连接失败");
        assertNull(v.findViewWithTag(StatusBarUtils.LOADING_TAG));
    }

    // ---------------------------------------------------------------- J10, J11 passwords

    @Test
    public void retrievePasswordInThreeSteps() {
        String phone = freshPhone();
        newPhoneAccount(phone);
        LoginActivity login = start(LoginActivity.class, null);
        click(root(login), R.id.tv_wjmm);
        RetrievePwActivity rp = start(RetrievePwActivity.class, started(login, RetrievePwActivity.class));
        View v = root(rp);
        type(v, R.id.retrieve_pw_1_et, phone);
        click(v, R.id.retrieve_pw_next);
        // Step two appears as soon as the click is handled.
        assertEquals(View.VISIBLE, v.findViewById(R.id.retrieve_pw_2).getVisibility());
        type(v, R.id.retrieve_pw_2_phone_et, phone);
        click(v, R.id.retrieve_pw_2_getcode);
        waitForToast("验证码发送成功");
        // A wrong code still moves the screen on to step three, because the code is only rejected
        // at the final submit.
        type(v, R.id.retrieve_pw_2_code_et, "000000".equals(StandInServer.smsCode(phone)) ? "111111" : "000000");
        click(v, R.id.retrieve_pw_next);
        assertEquals(View.VISIBLE, v.findViewById(R.id.retrieve_pw_3).getVisibility());
        type(v, R.id.retrieve_pw_3_newpw_et, "new12345");
        type(v, R.id.retrieve_pw_3_vepw_et, "new12345");
        click(v, R.id.retrieve_pw_next);
        waitForToast("验证码不正确");
        // The rejected reset leaves the old password working.
        assertTrue(canLogIn(phone, PASS));
        // a wrong code keeps the session: the right one still resets
        RetrievePwActivity again = start(RetrievePwActivity.class, null);
        View w = root(again);
        type(w, R.id.retrieve_pw_1_et, phone);
        click(w, R.id.retrieve_pw_next);
        type(w, R.id.retrieve_pw_2_phone_et, phone);
        click(w, R.id.retrieve_pw_2_getcode);
        waitForToast("验证码发送成功");
        type(w, R.id.retrieve_pw_2_code_et, StandInServer.smsCode(phone));
        click(w, R.id.retrieve_pw_next);
        type(w, R.id.retrieve_pw_3_newpw_et, "new12345");
        type(w, R.id.retrieve_pw_3_vepw_et, "new12345");
        click(w, R.id.retrieve_pw_next);
        waitForToast("密码重置成功");
        // Both the code request and the reset request went out over TLS.
        assertTrue(StandInServer.overTls("azlogin/re_code") && StandInServer.overTls("azlogin/re_passwd"));
        assertTrue(again.isFinishing());
        assertTrue(canLogIn(phone, "new12345"));
        assertFalse(canLogIn(phone, PASS));
    }

    @Test
    public void changePasswordFromTheProfile() {
        String phone = freshPhone();
        String uid = newPhoneAccount(phone);
        loginAs(uid);
        // Stores the phone and user name next to the uid that loginAs wrote.
        prefs().edit().putString("phoneNum", phone).putString("user_name", phone).apply();
        UserDataActivity profile = start(UserDataActivity.class, null);
        click(root(profile), R.id.user_data_change_password);
        Intent intent = started(profile, ModifPasswordActivity.class);
        // The profile screen passes the logged-in uid on to the password screen.
        assertEquals(uid, intent.getStringExtra("uid"));
        ModifPasswordActivity mp = start(ModifPasswordActivity.class, intent);
        View v = root(mp);
        type(v, R.id.old_pw, "wrong99");
        type(v, R.id.new_pw, "new12345");
        type(v, R.id.ve_pw, "new12346");
        click(v, R.id.mp_commit);
        // Mismatching new passwords are caught first, even though the old password is also wrong.
        waitForToast("两次密码输入不一致");
        type(v, R.id.ve_pw, "new12345");
        click(v, R.id.mp_commit);
        // Once the new passwords match, the wrong old password is rejected.
        waitForToast("原密码错误");
        type(v, R.id.old_pw, PASS);
        click(v, R.id.mp_commit);
        waitForToast("密码修改成功");
        assertTrue(StandInServer.overTls("azlogin/passwd_edit"));
        assertTrue(mp.isFinishing());
        assertTrue(canLogIn(phone, "new12345"));
    }

    // ---------------------------------------------------------------- J12 phone binding

    @Test
    public void bindAPhoneThenUnbindIt() {
        String uid = newAccount();
        loginAs(uid);
        grantAppPermissions();
        // The "me" flag opens MainActivity on the Me tab.
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("flag", "me"));
        click(root(main), R.id.me_frag_bind_phone);
        Intent intent = awaitStarted(main, BindPhoneNumActivity.class);
        // An account without a phone opens the bind screen with type "2".
        assertEquals("2", intent.getStringExtra("type"));
        BindPhoneNumActivity bind = start(BindPhoneNumActivity.class, intent);
        View v = root(bind);
        String phone = freshPhone();
        type(v, R.id.bind_phone_phone, phone);
        click(v, R.id.bind_phone_code);
        waitUntil(() -> text(v, R.id.bind_phone_code).contains("秒"));
        type(v, R.id.bind_phone_code_et, "000000".equals(StandInServer.smsCode(phone)) ? "111111" : "000000");
        click(v, R.id.bind_phone_done);
        waitForToast("验证码错误");
        type(v, R.id.bind_phone_code_et, StandInServer.smsCode(phone));
        click(v, R.id.bind_phone_done);
        Intent success = awaitStarted(bind, BindPhoneNumberSuccessActivity.class);
        // The binding reaches the server: the profile now holds the phone.
        assertEquals(phone, StandInServer.profile(uid).get("mobile"));
        BindPhoneNumberSuccessActivity done = start(BindPhoneNumberSuccessActivity.class, success);
        assertEquals(phone, text(root(done), R.id.phonenumber));
        assertEquals(uid, prefs().getString("user_id", ""));
        // The success screen opens MainActivity by itself, with flag "login".
        Intent back = awaitStarted(done, MainActivity.class);
        assertEquals("login", back.getStringExtra("flag"));

        // unbind: from the Me tab, which now finds the phone
        MainActivity again = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("flag", "me"));
        click(root(again), R.id.me_frag_bind_phone);
        Intent un = awaitStarted(again, UnBindPhoneNumActivity.class);
        // Once a phone is bound, the same button opens the unbind screen and passes that phone
        // along.
        assertEquals(phone, un.getStringExtra("phone"));
        UnBindPhoneNumActivity unbind = start(UnBindPhoneNumActivity.class, un);
        View u = root(unbind);
        // The unbind screen asks for a code for the phone it was given, so no number is typed.
        click(u, R.id.bind_phone_code);
        waitUntil(() -> text(u, R.id.bind_phone_code).contains("秒"));
        type(u, R.id.bind_phone_code_et, StandInServer.smsCode(phone));
        click(u, R.id.bind_phone_done);
        Intent rebind = awaitStarted(unbind, BindPhoneNumActivity.class);
        waitForToast("解绑成功，请绑定新手机号");
        // After unbinding, the bind screen opens again, this time with type "1".
        assertEquals("1", rebind.getStringExtra("type"));
        // The server's profile now holds an empty mobile field.
        assertEquals("", StandInServer.profile(uid).get("mobile"));
    }
}
