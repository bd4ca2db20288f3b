/*
 * Robolectric tests for the gift-pack screens: the gift tab in MainActivity, the hub, a pack's
 * detail, the search and the success screen. Claims are made as a user registered by freshUser, so
 * the per-user key list and per-pack claimed counts that StandInServer reports change only through
 * the test itself. Each claim test checks the key shown in the key dialog against the keys the
 * server recorded, and checks that the dialog's copy button puts it on the clipboard. The helpers
 * below find the list row, the key dialog and the model Glide was given.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.SingleRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import standin.StandInServer;
import zenrerel.bjkyzh.yxpt.activity.GameLBDataActivity;
import zenrerel.bjkyzh.yxpt.activity.GameLb_SuccessActivity;
import zenrerel.bjkyzh.yxpt.activity.Game_lb_ItemActivity;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LB_SearchActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.fragment.GiftFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32–J35: the gift centre tab and hub, gift detail, gift search and the success screen. */
public class GiftsTest extends AppTestBase {

    @Test
    public void giftTabListsPacksAndAClaimShowsTheKeyThatCopyPutsOnTheClipboardOnce() {
        // A new user with granted permissions and the main screen open, switched to the gift tab
        // below.
        String uid = freshUser();
        loginAs(uid);
        grantAppPermissions();
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.gift);
        // Idles the looper so the tab switch and its fragment transaction run before the
        // fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = giftFragment(main).getView().findViewById(R.id.myRecycle);
        waitUntil(() -> list.getAdapter() != null);
        // 5 + 9 = 14 items in the gift list.
        assertEquals(5 + 9, list.getAdapter().getItemCount());
        assertEquals(5, ((GridView) row(list, 2).findViewById(R.id.game_item_lb_gridview)).getAdapter().getCount());
        assertEquals(3, ((GridView) row(list, 4).findViewById(R.id.game_item_lb_gridview)).getAdapter().getCount());
        // Read before the claim, because other tests also claim pack 1 and the count carries over.
        int before = StandInServer.claimedCount("1");
        View pack = row(list, 5);
        assertEquals("仙剑奇缘", text(pack, R.id.game_lb_name));
        // Percent is the claimed count over 50, truncated: a count of 7 gives 14%.
        assertEquals((int) (before / 50.0 * 100) + "%", text(pack, R.id.tv_sy));

        click(pack, R.id.btn_togo);
        String key = keyInDialog();
        assertTrue(StandInServer.overTls("azlb/get_lb"));
        // Exactly one key is recorded for this user, and it is the one shown.
        assertEquals(Collections.singletonList(key), StandInServer.giftKeys(uid));
        click(keyDialog().getWindow().getDecorView(), R.id.btn_downloader);
        waitForToast("礼包key  " + key + "  已经复制到剪贴板");
        assertEquals(key, clipboard());
        // A second claim shows the same key again, and the pack's count rises only once in all.
        click(pack, R.id.btn_togo);
        waitUntil(() -> keyDialog() != null && keyDialog().isShowing());
        assertEquals(key, keyInDialog());
        assertEquals(before + 1, StandInServer.claimedCount("1"));
    }

    @Test
    public void giftHubSearchesAndOpensPacksFromItsGrids() {
        Game_lb_ItemActivity hub = start(Game_lb_ItemActivity.class, null);
        View root = hub.getWindow().getDecorView();
        assertEquals("游戏礼包", text(root, R.id.title_tv));
        RecyclerView list = root.findViewById(R.id.myRecycle);
        waitUntil(() -> list.getAdapter() != null);
        View search = row(list, 0);
        // An empty search field gives a toast and starts nothing.
        click(search, R.id.btn_serach);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(hub));
        ((EditText) search.findViewById(R.id.lb_serach)).setText(" 仙剑 ");
        // The text is trimmed before it is sent, so " 仙剑 " arrives as "仙剑".
        click(search, R.id.btn_serach);
        Intent searched = nextStarted(hub);
        assertEquals(LB_SearchActivity.class.getName(), searched.getComponent().getClassName());
        assertEquals("仙剑", searched.getStringExtra("text"));
        GridView limited = row(list, 4).findViewById(R.id.game_item_lb_gridview);
        // The first cell of row 4's grid opens the detail of pack 2.
        click(limited.getChildAt(0), R.id.gridview_item);
        Intent opened = nextStarted(hub);
        assertEquals(GameLBDataActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
    }

    @Test
    public void giftDetailShowsThePackClaimsCopiesAndOpensTheGame() throws Exception {
        String uid = freshUser();
        loginAs(uid);
        // Only create() runs, so the button exists before the pack has been loaded.
        ActivityController<GameLBDataActivity> opening = Robolectric.buildActivity(GameLBDataActivity.class, new Intent(app(), GameLBDataActivity.class).putExtra("id", "3")).create();
        GameLBDataActivity detail = opening.get();
        // a tap on the game before the pack has arrived does nothing
        detail.findViewById(R.id.button_gameData).performClick();
        assertNull(nextStarted(detail));
        opening.start().postCreate(null).resume().visible();
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.game_lb_name).equals("魔域传说"));
        int claimed = StandInServer.claimedCount("3");
        // Percent is 100 × claimed / 30, truncated: 6 claimed gives 20%.
        assertEquals((int) (100 * ((double) claimed / 30)) + "%", text(root, R.id.tv_bfb));
        assertEquals("金币*5000、幻兽蛋*1、回城卷*10", text(root, R.id.tv_xq));
        assertEquals("新注册角色可领取", text(root, R.id.tv_tj));
        assertEquals("进入游戏-活动-礼包码兑换", text(root, R.id.tv_ff));
        assertEquals(4, ((GridView) root.findViewById(R.id.game_item_lb_gridview)).getAdapter().getCount());
        // Reads the image request's model, so the check is on the URL Glide was asked to load.
        assertEquals("http://www.gamesite.example/img/game/2.png", glideModel(root.findViewById(R.id.game_lb_data)));

        click(root, R.id.btn_togo);
        String key = keyInDialog();
        assertTrue(StandInServer.overTls("azlb/get_lb"));
        assertEquals(Collections.singletonList(key), StandInServer.giftKeys(uid));
        click(keyDialog().getWindow().getDecorView(), R.id.btn_downloader);
        waitForToast("礼包key  " + key + "  已经复制到剪贴板");
        assertEquals(key, clipboard());
        // The count read before the claim rises by one.
        assertEquals(claimed + 1, StandInServer.claimedCount("3"));

        // The game button opens the game's detail with the game id 2.
        click(root, R.id.button_gameData);
        Intent game = nextStarted(detail);
        assertEquals(GamesXQActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("2", game.getStringExtra("id"));
    }

    @Test
    public void giftSearchListsMatchingPacksAndClaimsFromARow() {
        String uid = freshUser();
        loginAs(uid);
        LB_SearchActivity search = start(LB_SearchActivity.class, new Intent(app(), LB_SearchActivity.class).putExtra("text", "仙剑"));
        View root = search.getWindow().getDecorView();
        assertEquals("礼包搜索", text(root, R.id.title_tv));
        ListView list = root.findViewById(R.id.myRecycle);
        // A ListView's child count is the rows laid out; two rows match the search.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("仙剑奇缘", text(first, R.id.game_lb_name));
        assertEquals("元宝*100、强化石*10、经验丹*5", text(first, R.id.tv_content));
        click(first, R.id.btn_togo);
        // The row's claim shows its key in a toast; the wait ends once that toast equals the
        // single key recorded for the user.
        waitUntil(() -> StandInServer.giftKeys(uid).size() == 1
                && StandInServer.giftKeys(uid).get(0).equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the row itself opens the detail of pack 1.
        click(first, R.id.lb_item);
        Intent opened = nextStarted(search);
        assertEquals(GameLBDataActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
    }

    @Test
    public void successScreenShowsTheKeyCardAndCloses() {
        GameLb_SuccessActivity success = start(GameLb_SuccessActivity.class, null);
        View root = success.getWindow().getDecorView();
        assertEquals("领取成功", text(root, R.id.tv_success_title));
        // The key card's text can be selected.
        assertTrue(((android.widget.TextView) root.findViewById(R.id.lb_card)).isTextSelectable());
        click(root, R.id.btn_close);
        assertTrue(success.isFinishing());
    }

    @Test
    public void loggedOutClaimsTakeNoKey() {
        int before = StandInServer.claimedCount("1");
        GameLBDataActivity detail = start(GameLBDataActivity.class, new Intent(app(), GameLBDataActivity.class).putExtra("id", "1"));
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.game_lb_name).equals("仙剑奇缘"));
        // A logged-out claim on the detail sends the user to LoginActivity.
        click(root, R.id.btn_togo);
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        Game_lb_ItemActivity hub = start(Game_lb_ItemActivity.class, null);
        RecyclerView list = hub.findViewById(R.id.myRecycle);
        waitUntil(() -> list.getAdapter() != null);
        // On the hub a logged-out claim shows no key dialog and starts nothing.
        click(row(list, 5), R.id.btn_togo);
        assertNull(keyDialog());
        assertNull(nextStarted(hub));

        LB_SearchActivity search = start(LB_SearchActivity.class, new Intent(app(), LB_SearchActivity.class).putExtra("text", "仙剑"));
        ListView rows = search.findViewById(R.id.myRecycle);
        waitUntil(() -> rows.getChildCount() == 2);
        // In the search a logged-out claim only toasts, and the pack's count is unchanged after
        // all three attempts.
        click(rows.getChildAt(0), R.id.btn_togo);
        waitForToast("请先登录");
        assertEquals(before, StandInServer.claimedCount("1"));
        // logged in now, the claim on the detail opened before goes through for this user
        String uid = freshUser();
        loginAs(uid);
        // The detail opened before the login is reused; its claim is recorded for the newly
        // logged-in user.
        click(root, R.id.btn_togo);
        assertEquals(Collections.singletonList(keyInDialog()), StandInServer.giftKeys(uid));
    }

    @Test
    public void aPackWithNoKeysLeftIsRefusedAndAnEmptySearchSaysSo() {
        // Each pass claims through the API as a newly registered user; the loop ends only once
        // pack 7's count reaches 3.
        while (StandInServer.claimedCount("7") < 3) {
            post("ct=azlb&ac=get_lb", "uid", freshUser(), "gid", "11", "type", "3");
        }
        String uid = freshUser();
        loginAs(uid);
        GameLBDataActivity detail = start(GameLBDataActivity.class, new Intent(app(), GameLBDataActivity.class).putExtra("id", "7"));
        View root = detail.getWindow().getDecorView();
        // Waits until the detail shows the pack as fully claimed.
        waitUntil(() -> text(root, R.id.tv_bfb).equals("100%"));
        click(root, R.id.btn_togo);
        // The claim is refused with a toast: no key for the user and the count still 3.
        waitForToast("礼包已领完");
        assertTrue(StandInServer.giftKeys(uid).isEmpty());
        assertEquals(3, StandInServer.claimedCount("7"));

        LB_SearchActivity search = start(LB_SearchActivity.class, new Intent(app(), LB_SearchActivity.class).putExtra("text", "无此礼包"));
        waitForToast("没有找到“无此礼包”相关的礼包");
        // A search with no match leaves the list without an adapter.
        assertNull(((ListView) search.findViewById(R.id.myRecycle)).getAdapter());
    }

    // ---------------------------------------------------------------- helpers

    /** A new account on the stand-in (registered by user name), so that claims of one test leave the others alone. */
    private static String freshUser() {
        // nanoTime modulo 10^10 gives up to ten digits after "gf", so names of separate calls
        // differ.
        String name = "gf" + (System.nanoTime() % 10_000_000_000L);
        JSONObject answer = post("ct=azregister&ac=usernamereg", "user_name", name, "passwd", "gift1234");
        // Code "1" means the registration succeeded; the data field holds the new uid, which the
        // tests use to log in.
        assertEquals("1", answer.optString("code"));
        return answer.optString("data");
    }

    private static GiftFragment giftFragment(MainActivity main) {
        // The first GiftFragment among the main screen's fragments; with none the test fails with
        // an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftFragment) {
                return (GiftFragment) f;
            }
        }
        throw new AssertionError("no gift fragment");
    }

    /** The row at this position of the list, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Throws a NullPointerException if the position has no bound holder after the scroll.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The key dialog (gamelb_dialog) among the dialogs shown, or null. */
    private static Dialog keyDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog containing the key card counts, so dismissed or other dialogs
            // are skipped.
            if (d.isShowing() && d.findViewById(R.id.lb_card) != null) {
                return d;
            }
        }
        return null;
    }

    private static String keyInDialog() {
        // Waits for the dialog first, as the claim's answer arrives on the looper.
        waitUntil(() -> keyDialog() != null);
        return text(keyDialog().getWindow().getDecorView(), R.id.lb_card);
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Expects a primary clip to be set; with none this throws.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** What Glide was asked to load into this image view. */
    private static Object glideModel(ImageView view) throws Exception {
        // Glide keeps its request on the view under this tag; the private model field is read by
        // reflection.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
