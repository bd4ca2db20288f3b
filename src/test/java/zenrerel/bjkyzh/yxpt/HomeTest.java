/*
 * Drives MainActivity's home tab and the search screens under Robolectric by clicking real views,
 * then checks which activity each click started and the extras it carried. home() and row() run
 * the main looper so rows are bound before a test reads them. home() also empties the start queue,
 * so later checks see only intents caused by their own clicks. Gift claims go through
 * claimedKeyAndCopy, which matches the key in the new dialog against StandInServer.giftKeys for
 * the user. Login-guarded clicks are tried once as a guest, expecting LoginActivity, then repeated
 * after loginAs.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandInServer;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.NewGamesActivity;
import zenrerel.bjkyzh.yxpt.activity.RankActivity;
import zenrerel.bjkyzh.yxpt.activity.SearchActivity;
import zenrerel.bjkyzh.yxpt.activity.SearchArrActivity;
import zenrerel.bjkyzh.yxpt.activity.SortActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.fragment.GiftFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19 the home tab and J20 search. */
public class HomeTest extends AppTestBase {

    /**
     * Runs main-looper tasks that fall due within the next 50 ms of paused-clock time, so posted
     * layout passes and short delayed runnables land before the next assertion; MallTest's settle
     * only runs what is due now.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row at this adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the list lay out and bind that position;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, which
        // is why row can return null.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Each call consumes one queued intent, so three clicks need three calls in the same order;
     * returns null when nothing was started.
     */
    static String startedClass(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Every test that starts here sees the list already populated and an empty start queue.
     */
    private static MainActivity home() {
        grantAppPermissions();
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.frag_home_recyclerview);
        // The adapter is set asynchronously, so the test polls for it instead of reading it at
        // once; settle then lets the first layout bind rows.
        waitUntil(() -> list.getAdapter() != null);
        settle();
        // Each nextStarted call removes one intent, so the empty loop runs until the queue is
        // empty; otherwise an intent raised during start-up would be read by a test's first
        // startedClass.
        while (nextStarted(main) != null) {
            // drops what the start itself opened
        }
        return main;
    }

    @Test
    public void homeTabShowsItsRowsAndOpensTheirScreens() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.frag_home_recyclerview);
        // function row, recommended games, recommended gifts with the ad, 4 gift rows, title, 8 hot games
        assertEquals(16, list.getAdapter().getItemCount());
        // One bound function row serves all four function clicks; each startedClass pops the
        // intent of the click just before it.
        View function = row(list, 0);
        click(function, R.id.second_home_function_sort);
        assertEquals(SortActivity.class.getName(), startedClass(main));
        click(function, R.id.second_home_function_rank);
        assertEquals(RankActivity.class.getName(), startedClass(main));
        click(function, R.id.second_home_function_game);
        assertEquals(NewGamesActivity.class.getName(), startedClass(main));
        RecyclerView recommended = row(list, 1).findViewById(R.id.home_myGridView);
        assertEquals(6, recommended.getAdapter().getItemCount());
        // The first grid cell is the game whose id extra is "1".
        click(recommended.getChildAt(0), R.id.root);
        assertEquals("1", nextStarted(main).getStringExtra("id"));
        // The ad image in the gifts row opens the game page for id "9".
        click(row(list, 2), R.id.second_home_recommend_gift_img);
        Intent ad = nextStarted(main);
        assertEquals(GamesXQActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("9", ad.getStringExtra("id"));
        // Position 8 is the first hot game, right after the title row at 7.
        View hot = row(list, 8);
        assertEquals("仙剑奇缘", text(hot, R.id.second_home_hot_game_name));
        assertEquals("52340人玩过", text(hot, R.id.second_home_hot_game_size));
        click(hot, R.id.second_home_hot_game_root);
        assertEquals("1", nextStarted(main).getStringExtra("id"));
        // As a guest, the hot game's start button sends the user to LoginActivity instead of the
        // game.
        click(hot, R.id.second_home_hot_game_start);
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        // the banner asks for a login first, then opens the game page
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.second_home_top_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        // After loginAs, the same page click opens X5_Activity with gid "1" and type "2" instead
        // of the login screen.
        loginAs("1002");
        pager.getChildAt(0).performClick();
        Intent game = nextStarted(main);
        assertEquals(X5_Activity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("gid"));
        assertEquals("2", game.getStringExtra("type"));
        // The search button lies outside the list, so it is looked up from the decor view.
        click(main.getWindow().getDecorView(), R.id.second_home_top_search);
        assertEquals(SearchActivity.class.getName(), startedClass(main));
        // The gift function starts no activity; it shows GiftFragment inside MainActivity, so the
        // check is for a visible GiftFragment in the fragment manager.
        click(row(list, 0), R.id.second_home_function_gift);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GiftFragment && !f.isHidden()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hotGameRowsShowEachGamesOwnDiscount() {
        // Binds one holder by hand, with no layout, to show how a single recycled row behaves
        // across several positions.
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.frag_home_recyclerview);
        // The unchecked cast lets onBindViewHolder take the plain ViewHolder built on the next
        // line.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is built for the view type of position 8, and positions 9 and 14 also fall in
        // the hot range 8–15, so reusing it is valid.
        RecyclerView.ViewHolder hot = rows.onCreateViewHolder(list, rows.getItemViewType(8));
        // The discount view is looked up once; later binds must change this same view in place.
        View discount = hot.itemView.findViewById(R.id.second_home_hot_game_discount_root);
        rows.onBindViewHolder(hot, 8);
        assertEquals(View.VISIBLE, discount.getVisibility());
        // reused for a game without a discount
        rows.onBindViewHolder(hot, 9);
        assertEquals(View.GONE, discount.getVisibility());
        // rows bound again and again before a later game is first bound
        for (int i = 0; i < 8; i++) {
            rows.onBindViewHolder(hot, 8);
        }
        rows.onBindViewHolder(hot, 14);
        assertEquals(View.VISIBLE, discount.getVisibility());
        assertEquals("0.8折", text(hot.itemView, R.id.second_home_hot_game_discount));
    }

    @Test
    public void homeGiftsClaimAKeyShowItAndCopyIt() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.frag_home_recyclerview);
        // Position 6 is the last of the four gift rows at 3–6.
        View giftRow = row(list, 6);
        assertEquals("三国志·霸业", text(giftRow, R.id.second_home_game_gift_name));
        click(giftRow, R.id.second_home_gift_get);
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        loginAs("1002");
        // The dialog recorded before the click lets claimedKeyAndCopy tell the new key dialog from
        // any older one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(giftRow, R.id.second_home_gift_get);
        String key = claimedKeyAndCopy("1002", before);
        // StandInServer.overTls reports whether the azlb/get_lb claim arrived over TLS.
        assertTrue(StandInServer.overTls("azlb/get_lb"));
        assertTrue(key.startsWith("SGZBY1-"));
        // the recommended gifts grid claims the same way
        RecyclerView gifts = row(list, 2).findViewById(R.id.home_myGridView);
        settle();
        before = ShadowDialog.getLatestDialog();
        click(gifts.getChildAt(0), R.id.second_home_gift_get);
        assertTrue(claimedKeyAndCopy("1002", before).startsWith("XJQY1-"));
    }

    /** Waits for the key dialog that follows {@code before}, checks the key went to this user, copies it and returns it. */
    private static String claimedKeyAndCopy(String uid, Dialog before) {
        // All three conditions must hold: a dialog exists, it is not the one recorded before the
        // click, and it contains lb_card. Any other newer dialog, or the old one, keeps the wait
        // going.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.lb_card) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String key = text(dialog.findViewById(android.R.id.content), R.id.lb_card);
        // The shown key must be one StandInServer issued to this uid, not merely any key.
        assertTrue(StandInServer.giftKeys(uid).contains(key));
        click(dialog.findViewById(android.R.id.content), R.id.btn_downloader);
        // The toast embeds the key between two spaces on each side, so the wait matches only this
        // claim's key.
        waitForToast("礼包key  " + key + "  已经复制到剪贴板");
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy button also dismisses the dialog.
        assertFalse(dialog.isShowing());
        return key;
    }

    @Test
    public void searchSuggestsRecommendsAndOpensResults() {
        SearchActivity search = start(SearchActivity.class, null);
        RecyclerView recommended = search.findViewById(R.id.home_myGridView);
        waitUntil(() -> recommended.getAdapter() != null);
        assertEquals(6, recommended.getAdapter().getItemCount());
        EditText box = search.findViewById(R.id.edittext);
        ListView suggestions = search.findViewById(R.id.listview);
        box.setText("仙");
        // A single typed character fills the suggestion list; the wait is for exactly one match.
        waitUntil(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // Clicking the first suggestion with a null view opens the detail page of game "1".
        suggestions.performItemClick(null, 0, 0);
        Intent detail = nextStarted(search);
        assertEquals(GamesXQActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        // The search button passes the typed text in the "tex" extra for SearchArrActivity.
        click(search.getWindow().getDecorView(), R.id.title_search);
        Intent results = nextStarted(search);
        assertEquals("仙", results.getStringExtra("tex"));
        // Robolectric does not launch started activities, so the results intent is started by
        // hand.
        SearchArrActivity arr = start(SearchArrActivity.class, results);
        RecyclerView found = arr.findViewById(R.id.detailed_listView);
        waitUntil(() -> found.getAdapter() != null);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("搜索结果", text(arr.getWindow().getDecorView(), R.id.title_tv));
    }

    @Test
    public void anEmptySearchOpensNothingAndAnUnknownNameIsToldSo() {
        SearchActivity search = start(SearchActivity.class, null);
        EditText box = search.findViewById(R.id.edittext);
        // Text of only spaces counts as empty, so pressing search starts nothing.
        box.setText("   ");
        click(search.getWindow().getDecorView(), R.id.title_search);
        assertNull(nextStarted(search));
        // The unknown-name toast comes from typing alone, with no click on search.
        box.setText("不存在的游戏");
        waitForToast("没有找到相关游戏");
    }
}
