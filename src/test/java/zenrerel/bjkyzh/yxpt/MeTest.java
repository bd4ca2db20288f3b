/*
 * Drives MainActivity's Me tab and the screens it opens under Robolectric, and checks what each
 * one shows against the accounts and records held by StandInServer. Most tests create an account
 * with newAccount and log in with loginAs. They then build the tab through meTabController, click
 * a view, and either check the Intent returned by started or awaitStarted, or start that activity
 * with the same Intent to go one screen deeper. The local helpers find a view by its text and
 * click it, and they fetch the last shown dialog, so pop-ups and pickers can be worked in place.
 * Server-side effects are read back from StandInServer only after a toast or a waitUntil condition
 * shows the screen has reacted.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.util.DivisionLoader;
import standin.StandInServer;
import top.defaults.view.Division;
import zenrerel.bjkyzh.yxpt.activity.AccountBalanceActivity;
import zenrerel.bjkyzh.yxpt.activity.AntiAddictionActivity;
import zenrerel.bjkyzh.yxpt.activity.BindPhoneNumActivity;
import zenrerel.bjkyzh.yxpt.activity.BrowserActivity;
import zenrerel.bjkyzh.yxpt.activity.ChangeNameActivity;
import zenrerel.bjkyzh.yxpt.activity.GiftActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.RealNameActivity;
import zenrerel.bjkyzh.yxpt.activity.ScoreActivity;
import zenrerel.bjkyzh.yxpt.activity.ShareActivity;
import zenrerel.bjkyzh.yxpt.activity.UserDataActivity;
import zenrerel.bjkyzh.yxpt.activity.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrerel.bjkyzh.yxpt.AccountTest.awaitStarted;
import static zenrerel.bjkyzh.yxpt.AccountTest.nameOf;
import static zenrerel.bjkyzh.yxpt.AccountTest.newAccount;
import static zenrerel.bjkyzh.yxpt.AccountTest.started;
import static zenrerel.bjkyzh.yxpt.AccountTest.type;

/** J06 and J13–J18: the Me tab, the profile, real name, points, coin and recharge, my gifts, the pages from Me. */
public class MeTest extends AppTestBase {

    /**
     * Hands back only the activity; tests that must pause or resume the same instance later keep
     * the controller from meTabController instead.
     */
    private static MainActivity meTab() {
        return meTabController().get();
    }

    private static ActivityController<MainActivity> meTabController() {
        // Permissions are granted before the activity is built, so that its creation is not held
        // up by a permission request.
        grantAppPermissions();
        // The "me" flag extra makes MainActivity open on the tab these tests drive, and setup()
        // takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("flag", "me")).setup();
    }

    /** Clicks the first view under root showing this text. */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        found.performClick();
        // Idling the main looper runs whatever the click posted, such as a started activity or a
        // dialog change, before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search: a TextView is tested before its position in the tree matters,
     * children are visited in index order, and the first match wins. It returns null when nothing
     * under v shows the text. contentEquals compares characters only, so styled text matches as
     * long as its characters do.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once unless some dialog was shown and is still on screen, so callers can reach
        // into its views without a null check.
        assertTrue(d != null && d.isShowing());
        return d;
    }

    // ---------------------------------------------------------------- J06 Me tab

    @Test
    public void meTabAsksGuestsToLogInAndShowsTheUserWithTheDailySignIn() {
        // The controller is kept so that this same guest instance can be paused and resumed after
        // the login below.
        ActivityController<MainActivity> guestTab = meTabController();
        MainActivity guest = guestTab.get();
        View g = root(guest);
        assertEquals("登录/注册", text(g, R.id.me_frag_username));
        // For a guest, each of these entries is expected to start LoginActivity instead of its own
        // screen, one started check per click.
        for (int id : new int[]{R.id.me_frag_head, R.id.me_frag_score, R.id.me_frag_sign_in, R.id.me_frag_pay,
                R.id.me_frag_sign, R.id.me_frag_realname, R.id.me_frag_bind_phone}) {
            click(g, id);
            started(guest, LoginActivity.class);
        }

        String uid = newAccount();
        loginAs(uid);
        // back from a login screen that only finishes: the tab takes up the new user
        guestTab.pause().resume();
        // The new name arrives asynchronously after the resume, so the test waits for it rather
        // than reading it once.
        waitUntil(() -> text(g, R.id.me_frag_username).equals(nameOf(uid)));
        click(g, R.id.me_frag_score);
        started(guest, ScoreActivity.class);
        // A fresh tab, built for the logged-in user, is used for the rest of the checks, while the
        // guest instance stays as it was.
        MainActivity main = meTab();
        View m = root(main);
        // The sign-in label "签到" marks a user who has not signed in today; the test waits for it
        // together with the name.
        waitUntil(() -> text(m, R.id.me_frag_username).equals(nameOf(uid)) && text(m, R.id.me_frag_sign_in).equals("签到"));
        assertEquals("LV 1", text(m, R.id.frag_me_lv));
        assertEquals("0", text(m, R.id.frag_me_pay_num));
        assertEquals(nameOf(uid), prefs().getString("user_name", ""));
        // The first tap signs in and earns 10 points. The second tap is refused for the same day,
        // so the server total stays 10 rather than 20.
        click(m, R.id.me_frag_sign_in);
        waitForToast("签到成功，获得10积分");
        waitUntil(() -> text(m, R.id.me_frag_sign_in).equals("已签到"));
        click(m, R.id.me_frag_sign_in);
        waitForToast("今日已签到，明天再来吧");
        assertEquals(10, StandInServer.points(uid));

        click(m, R.id.me_frag_username);
        started(main, UserDataActivity.class);
        click(m, R.id.me_frag_score);
        started(main, ScoreActivity.class);
        click(m, R.id.me_frag_pay);
        started(main, AccountBalanceActivity.class);
        click(m, R.id.me_frag_sign);
        // GiftActivity is given the user id as its "uid" extra, and the gift list is fetched with
        // it.
        assertEquals(uid, started(main, GiftActivity.class).getStringExtra("uid"));
        click(m, R.id.me_frag_realname);
        // Real name and phone binding start only after the server check named in the next test's
        // comment, so their start is awaited instead of being expected at once.
        awaitStarted(main, RealNameActivity.class);
        click(m, R.id.me_frag_bind_phone);
        assertEquals("2", awaitStarted(main, BindPhoneNumActivity.class).getStringExtra("type"));
        click(m, R.id.me_frag_anti_addiction);
        // Anti-addiction and anti-fraud share AntiAddictionActivity and are told apart only by
        // type "1" and type "2".
        assertEquals("1", started(main, AntiAddictionActivity.class).getStringExtra("type"));
        click(m, R.id.me_frag_anti_fraud);
        assertEquals("2", started(main, AntiAddictionActivity.class).getStringExtra("type"));
        click(m, R.id.me_frag_invite);
        // Invite and share both open BrowserActivity; their links differ in ac=friend and
        // ac=myfriend, each followed by the user's uid.
        assertTrue(started(main, BrowserActivity.class).getStringExtra("link").endsWith("ac=friend&uid=" + uid));
        click(m, R.id.me_frag_share);
        assertTrue(started(main, BrowserActivity.class).getStringExtra("link").endsWith("ac=myfriend&uid=" + uid));
        click(m, R.id.me_frag_shareapp);
        started(main, ShareActivity.class);
    }

    @Test
    public void meTabLeftBeforeItsAnswersArriveDoesNotCrash() {
        // The test has no assertions. It passes if nothing throws while the answers arrive after
        // the tab has been destroyed.
        loginAs(newAccount());
        ActivityController<MainActivity> tab = meTabController();
        View m = root(tab.get());
        // the user data asked again on resume and the sign-in, real-name and phone checks answer after the tab is gone
        tab.pause().resume();
        for (int id : new int[]{R.id.me_frag_sign_in, R.id.me_frag_realname, R.id.me_frag_bind_phone}) {
            // Each click sends its request, and the tab is torn down right after, before
            // settleNetwork lets the pending answers through.
            m.findViewById(id).performClick();
        }
        tab.pause().stop().destroy();
        settleNetwork();
    }

    // ---------------------------------------------------------------- J13 profile

    private static UserDataActivity profileOf(String uid) {
        // The user name is also written to prefs, under the key the Me tab fills (the first test
        // checks it), so the profile has it without visiting the tab first.
        loginAs(uid);
        prefs().edit().putString("user_name", nameOf(uid)).apply();
        return start(UserDataActivity.class, null);
    }

    @Test
    public void profileShowsTheUserAndEditsNicknameGenderBirthdayAndRegion() {
        String uid = newAccount();
        UserDataActivity profile = profileOf(uid);
        View v = root(profile);
        // The real-name label is the field waited on; once it reads "未认证", the other fields are
        // read directly.
        waitUntil(() -> text(v, R.id.real_name).equals("未认证"));
        assertEquals("游客", text(v, R.id.user_data_pet_name));
        assertEquals(nameOf(uid), text(v, R.id.user_data_name));
        assertEquals("未绑定", text(v, R.id.user_data_phone));

        click(v, R.id.user_data_change_name);
        Intent rename = started(profile, ChangeNameActivity.class);
        // The rename screen is started by hand from the captured Intent; a successful save shows
        // the toast, finishes the screen and stores the new pet_name on the server.
        ChangeNameActivity cn = start(ChangeNameActivity.class, rename);
        type(root(cn), R.id.user_data_name, "风之子");
        click(root(cn), R.id.change_name_done);
        waitForToast("修改成功");
        assertTrue(cn.isFinishing());
        assertEquals("风之子", StandInServer.profile(uid).get("pet_name"));

        click(v, R.id.user_data_gender_select);
        // The gender choice is a PopupWindow rather than a dialog, so it is reached through the
        // application shadow's latest popup.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(popup, R.id.gender_woman);
        click(popup, R.id.gender_ok);
        waitUntil(() -> text(v, R.id.user_data_gender).equals("女"));
        // Picking the woman option is stored on the server as gender "0".
        assertEquals("0", StandInServer.profile(uid).get("gender"));

        click(v, R.id.user_data_birthday_select);
        // The picker's first three children are taken as the year, month and day NumberPickers. 29
        // February 2000 is a real leap day, so the date makes the round trip unchanged.
        ViewGroup date = latestDialog().findViewById(R.id.datePicker);
        ((NumberPicker) date.getChildAt(0)).setValue(2000);
        ((NumberPicker) date.getChildAt(1)).setValue(2);
        ((NumberPicker) date.getChildAt(2)).setValue(29);
        click(latestDialog().getWindow().getDecorView(), R.id.done);
        waitUntil(() -> text(v, R.id.user_data_birthday).equals("2000-02-29"));
        assertEquals("2000-02-29", StandInServer.profile(uid).get("birthday"));

        click(v, R.id.user_data_city_select);
        Dialog region = latestDialog();
        // Confirming the region without scrolling takes the first province and its first city, the
        // same ones DivisionLoader lists first.
        click(region.getWindow().getDecorView(), R.id.done);
        Division province = DivisionLoader.load(app()).get(0);
        String city = province.getChildren().get(0).getText();
        waitUntil(() -> city.equals(StandInServer.profile(uid).get("city")));
        assertEquals(province.getText(), StandInServer.profile(uid).get("province"));
        // The profile label shows the province text, while the server keeps the city and the
        // province as separate fields.
        assertEquals(province.getText(), text(v, R.id.user_data_city));
    }

    @Test
    public void profileUploadsAPickedAvatarAndLogsOut() {
        String uid = newAccount();
        UserDataActivity profile = profileOf(uid);
        View v = root(profile);
        click(v, R.id.rl_change_ava);
        clickText(latestDialog().getWindow().getDecorView(), "从相册中选取");
        // Choosing the album option must launch an ACTION_GET_CONTENT intent; its result is then
        // delivered by hand below.
        Intent pick = nextStarted(profile);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 300×200 bitmap filled with one colour is encoded as PNG, so the avatar upload has real
        // image bytes to read.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The supplier builds a new stream on each open, so the app can open the uri more than
        // once and still read the whole PNG.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitForToast("修改成功");
        // The stored face path holds the uid followed by "-1." and an extension, which shows the
        // uploaded file was saved for this user.
        assertTrue(StandInServer.profile(uid).get("face").contains("face/" + uid + "-1."));

        click(v, R.id.user_data_log_out);
        // Logging out sends MainActivity the "logout" flag, removes user_id from prefs and
        // finishes the profile.
        Intent main = started(profile, MainActivity.class);
        assertEquals("logout", main.getStringExtra("flag"));
        assertFalse(prefs().contains("user_id"));
        assertTrue(profile.isFinishing());
    }

    // ---------------------------------------------------------------- J14 real name

    @Test
    public void realNameVerifiesOnceAndRefusesABadIdCard() {
        String uid = newAccount();
        loginAs(uid);
        MainActivity main = meTab();
        click(root(main), R.id.me_frag_realname);
        RealNameActivity rn = start(RealNameActivity.class, awaitStarted(main, RealNameActivity.class));
        View v = root(rn);
        type(v, R.id.real_name, "张三");
        // The two ID numbers differ only in their last character: this one is refused and the
        // activity stays open, and the one ending in X is accepted.
        type(v, R.id.id_card, "110105194912310021");
        click(v, R.id.commit);
        waitForToast("身份证号码不正确");
        assertFalse(rn.isFinishing());
        type(v, R.id.id_card, "11010519491231002X");
        click(v, R.id.commit);
        waitForToast("实名认证成功");
        // overTls checks that the verification request to azlogin/idcard went over TLS.
        assertTrue(StandInServer.overTls("azlogin/idcard"));
        assertTrue(rn.isFinishing());
        assertEquals("1", StandInServer.profile(uid).get("idcard_verify"));
        // A second attempt from the Me tab is refused with the already-verified toast and opens no
        // screen.
        click(root(main), R.id.me_frag_realname);
        waitForToast("您已认证，请勿重复认证");
    }

    // ---------------------------------------------------------------- J15 points, J16 coin

    @Test
    public void pointsShowTheBalanceAndTheLog() {
        String uid = newAccount();
        // The sign-in is posted straight to the server before login, so the log holds exactly one
        // entry worth 10 points.
        post("ct=azlogin&ac=signed&do=1", "uid", uid);
        loginAs(uid);
        MainActivity main = meTab();
        click(root(main), R.id.me_frag_score);
        ScoreActivity score = start(ScoreActivity.class, started(main, ScoreActivity.class));
        View v = root(score);
        waitUntil(() -> text(v, R.id.tv_balance).equals("10"));
        ListView log = v.findViewById(R.id.my_score_list);
        assertEquals(1, log.getAdapter().getCount());
        // A null convertView makes the adapter inflate and bind a fresh row for position 0.
        View row = log.getAdapter().getView(0, null, log);
        assertNotNull(find(row, "签到"));
        assertNotNull(find(row, "+10积分"));
    }

    @Test
    public void coinBalanceAndTheRechargePage() {
        // "1001" is an account already held by StandInServer, and its coin balance is read back
        // from there for comparison.
        loginAs("1001");
        MainActivity main = meTab();
        click(root(main), R.id.me_frag_pay);
        AccountBalanceActivity balance = start(AccountBalanceActivity.class, started(main, AccountBalanceActivity.class));
        View v = root(balance);
        waitUntil(() -> text(v, R.id.tv_balance).equals(StandInServer.profile("1001").get("coin")));
        click(v, R.id.go_to_pay);
        Intent pay = started(balance, WebViewActivity.class);
        // The double slash before "?" is part of the expected URL and is matched exactly.
        String url = "https://www.gamecenter.example//?ct=h5apppay&uid=1001";
        assertEquals(url, pay.getStringExtra("url"));
        WebViewActivity page = start(WebViewActivity.class, pay);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // an error answer without a code leaves the balance empty
        answerEveryRequest("{\"message\":\"服务器繁忙\"}");
        // A new activity is started after every request has been switched to the error answer, so
        // its balance request receives it.
        AccountBalanceActivity failed = start(AccountBalanceActivity.class, null);
        settleNetwork();
        assertEquals("", text(root(failed), R.id.tv_balance));
    }

    // ---------------------------------------------------------------- J17 my gifts

    @Test
    public void myGiftsListTheClaimedKeysAndCopyOne() {
        String uid = newAccount();
        // The gift key is claimed by a direct post before login, so the list has exactly one row
        // and its key is known.
        String key = post("ct=azlb&ac=get_lb", "uid", uid, "gid", "1", "type", "1").optString("key");
        loginAs(uid);
        MainActivity main = meTab();
        click(root(main), R.id.me_frag_sign);
        GiftActivity gifts = start(GiftActivity.class, started(main, GiftActivity.class));
        ListView list = root(gifts).findViewById(R.id.gift_list);
        // The adapter is set only when the answer arrives, so its presence marks the list as
        // loaded.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        click(row, R.id.btn_togo);
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), key));
        // The negative button of the key dialog copies the key; the clipboard is then checked for
        // exactly that text.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForToast("礼包码已复制,请进入游戏使用");
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, cm.getPrimaryClip().getItemAt(0).getText().toString());

        loginAs(newAccount());
        // A fresh account has claimed nothing, so opening the list with its user_id shows the
        // no-gifts toast.
        start(GiftActivity.class, new Intent(app(), GiftActivity.class).putExtra("uid", prefs().getString("user_id", "")));
        waitForToast("未领取礼包");
    }

    // ---------------------------------------------------------------- J18 pages from Me

    @Test
    public void antiAddictionInviteAndSharePages() {
        String uid = newAccount();
        loginAs(uid);
        MainActivity main = meTab();
        View m = root(main);
        click(m, R.id.me_frag_anti_addiction);
        // The same activity shows a different title for each type passed by the Me tab.
        assertEquals("防沉迷系统说明", text(root(start(AntiAddictionActivity.class, started(main, AntiAddictionActivity.class))), R.id.title_tv));
        click(m, R.id.me_frag_anti_fraud);
        assertEquals("防诈骗声明", text(root(start(AntiAddictionActivity.class, started(main, AntiAddictionActivity.class))), R.id.title_tv));
        // Each browser page must show the Intent's name as its title and load the Intent's link
        // unchanged.
        for (int id : new int[]{R.id.me_frag_invite, R.id.me_frag_share}) {
            click(m, id);
            Intent intent = started(main, BrowserActivity.class);
            BrowserActivity page = start(BrowserActivity.class, intent);
            assertEquals(intent.getStringExtra("name"), text(root(page), R.id.title_tv));
            assertEquals(intent.getStringExtra("link"),
                    shadowOf((WebView) page.findViewById(R.id.browser_webview)).getLastLoadedUrl());
        }
        click(m, R.id.me_frag_shareapp);
        ShareActivity share = start(ShareActivity.class, started(main, ShareActivity.class));
        click(root(share), R.id.share_button);
        // The share dialog lists targets by label; choosing QQ here ends with the share-cancelled
        // toast.
        clickText(latestDialog().getWindow().getDecorView(), "QQ");
        waitForToast("分享取消");
    }
}
