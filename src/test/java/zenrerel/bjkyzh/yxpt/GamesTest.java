/*
 * Robolectric tests drive the app's game screens: category pages, rankings, the new, small and big
 * game lists, the game detail and its web page, the collection and my games. Each test starts an
 * activity through the AppTestBase helpers, waits on the main looper for the server's answers and
 * checks rows, toasts and the intents the screen starts. The paged lists are driven by loadMore
 * and pullDown, which scroll the RecyclerView and send a hand-built stream of touch events to its
 * parent refresh layout. Log-in state set by loginAs and collections posted to the server carry
 * into the screens each test opens afterwards.
 */
package zenrerel.bjkyzh.yxpt;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baiiu.filter.DropDownMenu;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zenrerel.bjkyzh.yxpt.activity.BigGames;
import zenrerel.bjkyzh.yxpt.activity.CollectionActivity;
import zenrerel.bjkyzh.yxpt.activity.FL_item_Activity;
import zenrerel.bjkyzh.yxpt.activity.Fl_Activity;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.MyGameActivity;
import zenrerel.bjkyzh.yxpt.activity.NewGamesActivity;
import zenrerel.bjkyzh.yxpt.activity.PaiHangBangActivity;
import zenrerel.bjkyzh.yxpt.activity.RankActivity;
import zenrerel.bjkyzh.yxpt.activity.ShowBigPictrue;
import zenrerel.bjkyzh.yxpt.activity.SmallGames;
import zenrerel.bjkyzh.yxpt.activity.SortActivity;
import zenrerel.bjkyzh.yxpt.activity.SortItemActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.adapter.PaihangbangAdapter;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.ui.ActivityStack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrerel.bjkyzh.yxpt.HomeTest.row;
import static zenrerel.bjkyzh.yxpt.HomeTest.settle;
import static zenrerel.bjkyzh.yxpt.HomeTest.startedClass;

/** J21–J31: categories, rankings, game lists, the game detail and page, collection and my games. */
public class GamesTest extends AppTestBase {

    /** A phone-sized screen: the paged game lists load more only once a page fills it. */
    private static final String PHONE = "w360dp-h640dp-xhdpi";

    /**
     * Reads extras as alternating key and value strings, so intent(X5_Activity.class, "gid", "1",
     * "type", "2") puts gid=1 and type=2; an odd count of extras throws
     * ArrayIndexOutOfBoundsException at extras[k + 1].
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent i = new Intent(app(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    /** Scrolls the list to its end and pulls it up there in a finger's small moves, as a user does to load the next page. */
    private static void loadMore(RecyclerView list) {
        // Advances the main looper by 2.1 s of virtual time first, so that work the screen posted
        // with a delay has run before the scroll starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Needs an adapter; with none, getAdapter() is null and this throws.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // The jump only brings the last row into view; the large scroll then pushes the list hard
        // against its end, where the pull below is seen as a load-more gesture.
        list.scrollBy(0, 100000);
        settle();
        // Starts at 80% of the layout's height and moves up 20 × 20 = 400 px.
        pull(list, 0.8f, -20);
        settle();
    }

    /** Pulls the list down at its top, as a user does to refresh it; the looper is not run, so no answer has come yet. */
    private static void pullDown(RecyclerView list) {
        list.scrollToPosition(0);
        settle();
        // Starts at 20% of the height and moves down 400 px; no settle follows, so the caller can
        // act while the refresh request is still unanswered.
        pull(list, 0.2f, 20);
    }

    /** A finger's small moves of step pixels each on the list's refresh layout, from the given part of its height. */
    private static void pull(RecyclerView list, float from, int step) {
        // Takes the list's direct parent as the refresh layout; a different hierarchy would make
        // the gesture miss it.
        View layout = (View) list.getParent();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() * from;
        // All events share down time t and are 10 ms apart, so UP at t + 210 follows the last MOVE
        // at t + 200.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // The i-th move is step × i from the start, so with step -20 the twentieth move is at
            // y - 400.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y + step * 20, 0));
    }

    /** Scrolls the list to its end as a finger does (no jump to a position, which lays it out anew): is its last row shown? */
    private static boolean scrollsToItsLastRow(RecyclerView list) {
        list.scrollBy(0, 100000);
        settle();
        // Compares the adapter position of the last attached child with the item count; with no
        // adapter count returns -1 and the check is false.
        return list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) == count(list) - 1;
    }

    private static int count(RecyclerView list) {
        // -1 rather than an exception when no adapter is set yet, so the waitUntil conditions
        // simply stay false until the first answer arrives.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The name shown in this row, or null while it is not shown. */
    private static String name(RecyclerView list, int position) {
        // row from HomeTest may return null for a position that is not laid out, which is passed
        // on as a null name.
        View row = row(list, position);
        return row == null ? null : text(row, R.id.tx_gname);
    }

    /** The name shown in the last row, after scrolling to it. */
    private static String lastName(RecyclerView list) {
        // Unlike name, this expects the last row to exist; a null row would fail inside text.
        return text(row(list, count(list) - 1), R.id.tx_gname);
    }

    @Test
    public void sortPageOpensCategoriesAndTheirGames() {
        SortActivity sort = start(SortActivity.class, null);
        RecyclerView list = sort.findViewById(R.id.recyclerView);
        // The sort page's list holds 11 items once the answer is in: the top grid at row 0, the
        // banner at row 1 and categories from row 2.
        waitUntil(() -> count(list) == 11);
        AdapterView<?> top = row(list, 0).findViewById(R.id.sort_top_gridview);
        // Grid item 1 of the top row must start a list keyed by type "tid".
        top.performItemClick(null, 1, 1);
        Intent byTop = nextStarted(sort);
        assertEquals("tid", byTop.getStringExtra("type"));
        assertEquals("最新上架", byTop.getStringExtra("name"));
        // The banner's first child is the paging view; its first page, when clicked, opens the web
        // game page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) row(list, 1).findViewById(R.id.act_sort_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals(X5_Activity.class.getName(), startedClass(sort));
        // Row 2 is the first category; grid entry 0 within it must start a list of type "cid" with
        // the sub-category id.
        View category = row(list, 2);
        assertEquals("角色扮演", text(category, R.id.act_sort_list_name));
        ((AdapterView<?>) category.findViewById(R.id.act_sort_list_grid)).performItemClick(null, 0, 0);
        Intent bySub = nextStarted(sort);
        assertEquals("cid", bySub.getStringExtra("type"));
        assertEquals("101", bySub.getStringExtra("id"));
        // The intent captured from the tap is fed straight into the list screen, so what the list
        // shows follows from what the tap sent.
        SortItemActivity games = start(SortItemActivity.class, bySub);
        assertEquals("仙侠", text(root(games), R.id.title_tv));
        ListView rows = games.findViewById(R.id.act_sort_item);
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals(5, rows.getAdapter().getCount());
        // The intent from the top grid gives a different list, 3 rows against 5 for the category.
        SortItemActivity newest = start(SortItemActivity.class, byTop);
        ListView newRows = newest.findViewById(R.id.act_sort_item);
        waitUntil(() -> newRows.getAdapter() != null);
        assertEquals(3, newRows.getAdapter().getCount());
    }

    @Test
    public void aCategoryWithNoGamesSaysSo() {
        Fl_Activity tiles = start(Fl_Activity.class, null);
        AdapterView<?> grid = tiles.findViewById(R.id.home_fenlei_gridview);
        waitUntil(() -> grid.getAdapter() != null);
        // Grid item 1 is a tile whose category holds nothing: the tap only toasts and starts no
        // screen.
        grid.performItemClick(null, 1, 1);
        waitForToast("该分类暂无游戏！");
        assertNull(nextStarted(tiles));
        // Opening the list screen directly for category id 172 gives its own empty-list toast.
        start(SortItemActivity.class, intent(SortItemActivity.class, "type", "cid", "id", "172", "name", "经营"));
        waitForToast("该分类下无游戏");
    }

    @Test
    @Config(qualifiers = PHONE)
    public void categoryTilesOpenTheFilteredListWhoseFiltersAndClearWork() {
        Fl_Activity tiles = start(Fl_Activity.class, null);
        // Waits until the first fixed tile carries its category name, which shows the answer is
        // bound.
        waitUntil(() -> "角色扮演".equals(text(root(tiles), R.id.homefenlei_name1)));
        click(root(tiles), R.id.item_1);
        Intent open = nextStarted(tiles);
        assertEquals("10", open.getStringExtra("id"));
        // The extra key is spelled "postion" as the screen reads it; -1 as default tells a missing
        // extra from position 0.
        assertEquals(0, open.getIntExtra("postion", -1));
        AdapterView<?> grid = tiles.findViewById(R.id.home_fenlei_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // The first entry of the grid below the fixed tiles carries position 7.
        assertEquals(7, nextStarted(tiles).getIntExtra("postion", -1));

        // Clears the app's ActivityStack singleton so the activities started above are not held on
        // it while the list screen runs.
        ActivityStack.getInstance().reset();
        FL_item_Activity games = start(FL_item_Activity.class, open);
        RecyclerView list = games.findViewById(R.id.RecyclerView);
        // The first page holds 10 games; one load more adds the single remaining game, giving 11.
        waitUntil(() -> count(list) == 10);
        assertEquals("山海异闻录", text(row(list, 0), R.id.tx_gname));
        loadMore(list);
        waitUntil(() -> count(list) == 11);
        assertTrue(scrollsToItsLastRow(list));
        assertEquals("龙城霸业", lastName(list));
        // 筛选: size 200M以上
        DropDownMenu menu = games.findViewById(R.id.dropDownMenu);
        // The menu's first child holds the tabs: index 1 is the sort tab and index 2 the filter
        // tab.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(2).performClick();
        settle();
        // The filter panel's own RecyclerView is searched inside the menu; row 4 is one size
        // option.
        RecyclerView filters = menu.findViewById(R.id.recyclerView);
        click(row(filters, 4), R.id.itemlay);
        // a rebind of the group's first row keeps the chosen size
        filters.getAdapter().notifyItemChanged(1);
        // Lets the rebind run before confirming, so the confirm sees what the rebound row keeps.
        settle();
        menu.findViewById(R.id.bt_confirm).performClick();
        // Scrolls back to the top so row 0 is bound again when its name is read.
        list.scrollBy(0, -100000);
        // The filtered list has 3 games; waiting on the first name too makes sure the new data,
        // not the old rows, is shown.
        waitUntil(() -> count(list) == 3 && "山海异闻录".equals(name(list, 0)));
        assertEquals("魔域传说", lastName(list));
        // sort by players
        tabs.getChildAt(1).performClick();
        settle();
        // The sort choices sit in a ListView inside the menu; findList returns the one now
        // visible.
        ListView sorts = findList(menu);
        sorts.performItemClick(null, 1, 1);
        waitUntil(() -> count(list) == 3 && "仙剑奇缘".equals(name(list, 0)));
        // Choosing a sort also rewrites the tab's label.
        assertEquals("热度排序 ▼", ((TextView) tabs.getChildAt(1)).getText().toString());
        // clear the filters and confirm: the whole category again, still by players
        tabs.getChildAt(2).performClick();
        settle();
        click(menu, R.id.bt_clear);
        settle();
        click(menu, R.id.bt_confirm);
        // After clear and confirm the list has the full first page of 10 again, and its last name
        // shows the order by players was kept.
        waitUntil(() -> count(list) == 10);
        assertEquals("挂机修真", lastName(list));
        // a size tapped again is no longer chosen
        tabs.getChildAt(2).performClick();
        settle();
        // Tapping the same option twice leaves it unchosen, so the confirm below keeps all 10
        // games.
        click(row(filters, 4), R.id.itemlay);
        click(row(filters, 4), R.id.itemlay);
        click(menu, R.id.bt_confirm);
        // Lets any request from the confirm finish before the count is read, since there is no new
        // value to wait for.
        settleNetwork();
        assertEquals(10, count(list));
    }

    private static ListView findList(ViewGroup group) {
        // Depth-first over visible children only; an invisible view and everything below it are
        // skipped, and null comes back when no visible ListView is found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView && child.getVisibility() == View.VISIBLE) {
                return (ListView) child;
            }
            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                ListView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rankShowsTopThreeAndPagesUntilTheLast() {
        RankActivity rank = start(RankActivity.class, null);
        RecyclerView list = rank.findViewById(R.id.my_recycle);
        // The ranking's first answer gives 8 items; row 0 is the top-three header.
        waitUntil(() -> count(list) == 8);
        assertEquals("游戏排行", text(root(rank), R.id.title_tv));
        assertEquals("仙剑奇缘", text(row(list, 0), R.id.tv_games_icon_no1));
        // page 2 is lost on the way: it is said, and the next load asks for it again
        loseTheNextPage(list);
        // The load after the lost page retries it, so the list goes from 8 to 18.
        loadMore(list);
        waitUntil(() -> count(list) == 18);
        assertTrue(scrollsToItsLastRow(list));
        // The next page adds 4 (22 in all); a further load only toasts and leaves the count at 22.
        loadMore(list);
        waitUntil(() -> count(list) == 22);
        loadMore(list);
        waitForToast("没有更多了");
        assertEquals(22, count(list));
        // a pull to refresh empties the list at once, so a scroll before the answer binds no old row
        pullDown(list);
        // Scrolls while the refresh is still unanswered; the list must already be empty so nothing
        // old is bound, and it later refills with 8.
        list.scrollBy(0, 100000);
        waitUntil(() -> count(list) == 8);
    }

    @Test
    public void rankingListLoadsMorePages() {
        PaiHangBangActivity ranking = start(PaiHangBangActivity.class, null);
        RecyclerView list = ranking.findViewById(R.id.phb_recyclerView);
        // 11 items: a header at row 0 followed by the first page of 10 games, so the first game
        // sits at row 1.
        waitUntil(() -> count(list) == 11);
        assertEquals("仙剑奇缘", text(row(list, 1), R.id.tx_gname));
        loadMore(list);
        // Page 2 adds 10, so row 11 is the first game of the second page.
        waitUntil(() -> count(list) == 21);
        assertEquals("神域之光", text(row(list, 11), R.id.tx_gname));
        loadMore(list);
        // The third page adds only 4 (25 in all); the next load only toasts and leaves the count
        // at 25.
        waitUntil(() -> count(list) == 25);
        loadMore(list);
        waitForToast("暂无数据");
        assertEquals(25, count(list));
    }

    @Test
    public void rankingHeaderShowsARankingOfTwo() {
        PaiHangBangActivity ranking = start(PaiHangBangActivity.class, null);
        // Two beans with only their names set, fewer than the three the header has places for.
        List<GamesBean> two = new ArrayList<>();
        for (String name : new String[] {"仙剑奇缘", "魔域传说"}) {
            GamesBean game = new GamesBean();
            game.setName(name);
            two.add(game);
        }
        PaihangbangAdapter adapter = new PaihangbangAdapter(ranking, two);
        // Builds the holder for the view type of position 0, the header, using the real list as
        // its parent.
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(ranking.findViewById(R.id.phb_recyclerView), adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        // The second-place slot shows the second game, so a header with only two games still
        // binds.
        assertEquals("魔域传说", text(header.itemView, R.id.phb_top_txtname2));
    }

    @Test
    public void newGamesShowEveryGameAsARowAndStopAtTheLastPage() {
        NewGamesActivity news = start(NewGamesActivity.class, null);
        RecyclerView list = news.findViewById(R.id.my_recycle);
        // 7 items, with the header at row 0 showing the first game's name and the same game again
        // as an ordinary row at 2.
        waitUntil(() -> count(list) == 7);
        assertEquals("山海异闻录", text(row(list, 0), R.id.tv_games_icon_no1));
        assertEquals("山海异闻录", text(row(list, 2), R.id.tx_gname));
        assertEquals("仙剑奇缘", text(row(list, 3), R.id.tx_gname));
        loadMore(list);
        // One load more adds 2 games (9 in all); a second load is given 500 ms and adds nothing.
        waitUntil(() -> count(list) == 9);
        assertTrue(scrollsToItsLastRow(list));
        assertEquals("剑侠情缘", lastName(list));
        loadMore(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(9, count(list));
        // The start button sends a logged-out user to LoginActivity; after loginAs the same button
        // starts the game with gid 5.
        click(row(list, 2), R.id.btn_start);
        assertEquals(LoginActivity.class.getName(), startedClass(news));
        loginAs("1002");
        click(row(list, 2), R.id.btn_start);
        Intent play = nextStarted(news);
        assertEquals("5", play.getStringExtra("gid"));
        pullDown(list);
        list.scrollBy(0, 100000);
        waitUntil(() -> count(list) == 7);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void smallGamesPageOn() {
        SmallGames small = start(SmallGames.class, null);
        RecyclerView list = small.findViewById(R.id.my_recycle);
        // 10 rows on the phone-sized screen, then one load more brings the 11th.
        waitUntil(() -> count(list) == 10);
        assertEquals("小游戏", text(root(small), R.id.title_tv));
        assertEquals("开心消消乐园", text(row(list, 0), R.id.tx_gname));
        loadMore(list);
        waitUntil(() -> count(list) == 11);
        assertTrue(scrollsToItsLastRow(list));
        assertEquals("宠物小镇", lastName(list));
        click(row(list, 0), R.id.item_layout);
        // Tapping the first row starts a screen with that game's id, 11.
        assertEquals("11", nextStarted(small).getStringExtra("id"));
        pullDown(list);
        list.scrollBy(0, 100000);
        waitUntil(() -> count(list) == 10);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void bigGamesShowTheirRowsAndTheLastPage() {
        BigGames big = start(BigGames.class, null);
        RecyclerView list = big.findViewById(R.id.RecyclerView);
        waitUntil(() -> count(list) == 10);
        View first = row(list, 0);
        assertEquals("仙剑奇缘", text(first, R.id.tx_gname));
        // The second line joins the size and the comment count with four spaces.
        assertEquals("356M    66评论", text(first, R.id.textNum));
        // page 2 is lost on the way: it is said, and the next load asks for it again
        loseTheNextPage(list);
        // The lost page is asked for again; the list ends with 11 rows and the end-of-list toast.
        loadMore(list);
        waitForToast("已到最底部");
        assertEquals(11, count(list));
        assertTrue(scrollsToItsLastRow(list));
        assertEquals("灵兽传说", lastName(list));
    }

    @Test
    public void gameDetailCollectsSharesStartsAndShowsItsTabs() {
        loginAs("1003");
        // Only create() runs here, so the views exist while the lifecycle and the detail request
        // are not yet started.
        ActivityController<GamesXQActivity> opening = Robolectric.buildActivity(GamesXQActivity.class, intent(GamesXQActivity.class, "id", "2", "flag", "success")).create();
        GamesXQActivity xq = opening.get();
        // taps before the detail has arrived do nothing
        for (int id : new int[] {R.id.btn_start, R.id.btn_top_start, R.id.game_xq_share}) {
            // Start, top start and share are tapped while the detail is still missing; none may
            // start a screen.
            xq.findViewById(id).performClick();
        }
        assertNull(nextStarted(xq));
        // Running the rest of the lifecycle lets the detail load.
        opening.start().postCreate(null).resume().visible();
        waitUntil(() -> "魔域传说".equals(text(root(xq), R.id.tv_game_name)));
        assertEquals("210M", text(root(xq), R.id.tv_game_size));
        assertEquals("41200人下载", text(root(xq), R.id.tv_game_download_num));
        // The first tap collects the game and the second removes it again, each confirmed by its
        // own toast.
        click(root(xq), R.id.game_xq_collect);
        waitForToast("收藏成功");
        click(root(xq), R.id.game_xq_collect);
        waitForToast("已取消收藏");
        click(root(xq), R.id.game_xq_share);
        // The share panel is the newest dialog; child 1 of its content's first child cancels the
        // share.
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(1).performClick();
        waitForToast("分享取消");
        // Start opens the web game page with gid 2 and type 2.
        click(root(xq), R.id.btn_start);
        Intent play = nextStarted(xq);
        assertEquals(X5_Activity.class.getName(), play.getComponent().getClassName());
        assertEquals("2", play.getStringExtra("gid"));
        assertEquals("2", play.getStringExtra("type"));
        // three tabs, the line a third of the width
        View line = xq.findViewById(R.id.id_tab_line);
        // The tab line spans a third of the screen width in integer division; a 1080 px wide
        // screen gives 360.
        assertEquals(xq.getResources().getDisplayMetrics().widthPixels / 3, line.getLayoutParams().width);
        // details: version, screenshots, related games
        waitUntil(() -> "2.0.1".equals(text(root(xq), R.id.frg_game_xq_jx_jj_vision)));
        // The screenshot strip is the HorizontalScrollView's single child, with one view per
        // screenshot.
        ViewGroup strip = (ViewGroup) ((ViewGroup) xq.findViewById(R.id.frg_game_xq_jx_zj_horizontalScrollView)).getChildAt(0);
        assertEquals(3, strip.getChildCount());
        strip.getChildAt(0).performClick();
        Intent big = nextStarted(xq);
        assertEquals(ShowBigPictrue.class.getName(), big.getComponent().getClassName());
        // Tapping a screenshot passes the whole list of screenshots, and the big-picture pager
        // gets one page for each.
        assertEquals(strip.getChildCount(), big.getStringArrayListExtra("list").size());
        ShowBigPictrue pictures = start(ShowBigPictrue.class, big);
        assertEquals(strip.getChildCount(), ((ViewPager) pictures.findViewById(R.id.viewPager_show_bigPic)).getAdapter().getCount());
        AdapterView<?> related = xq.findViewById(R.id.frg_game_xq_gridview);
        assertEquals(4, related.getAdapter().getCount());
        // gifts: claim copies the key
        click(root(xq), R.id.id_tab02);
        settle();
        ListView gifts = xq.findViewById(R.id.list_gift);
        waitUntil(() -> gifts.getAdapter() != null);
        assertEquals(1, gifts.getAdapter().getCount());
        // getView with no convertView builds a fresh gift row to click.
        View gift = gifts.getAdapter().getView(0, null, gifts);
        click(gift, R.id.game_gift_get);
        // The claim's key is put on the clipboard; the wait ends once its text starts with the
        // gift's key prefix.
        waitUntil(() -> ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip()
                && ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().startsWith("MYCS1-"));
        // The claim request for the gift reached the server over TLS.
        assertTrue(standin.StandInServer.overTls("azlb/get_lb"));
        // servers
        click(root(xq), R.id.id_tab03);
        settle();
        ListView servers = xq.findViewById(R.id.list_server);
        waitUntil(() -> servers.getAdapter() != null);
        assertEquals(2, servers.getAdapter().getCount());
        // a related game opens in place of this one
        related.performItemClick(null, 0, 0);
        Intent other = nextStarted(xq);
        assertEquals(GamesXQActivity.class.getName(), other.getComponent().getClassName());
        assertTrue(xq.isFinishing());
    }

    @Test
    public void gameDetailLoggedOutSendsTheCollectorToLogin() {
        // Opened while logged out; no loginAs runs before this point.
        GamesXQActivity xq = start(GamesXQActivity.class, intent(GamesXQActivity.class, "id", "3", "flag", "success"));
        waitUntil(() -> "剑侠情缘".equals(text(root(xq), R.id.tv_game_name)));
        click(root(xq), R.id.game_xq_collect);
        assertEquals(LoginActivity.class.getName(), startedClass(xq));
        // After logging in, the same screen's collect button works without being reopened.
        loginAs("1001");
        click(root(xq), R.id.game_xq_collect);
        waitForToast("收藏成功");
    }

    @Test
    public void gamePageOpensTheGameForItsIdAndType() {
        loginAs("1001");
        X5_Activity page = start(X5_Activity.class, intent(X5_Activity.class, "gid", "1", "type", "2"));
        WebView web = page.findViewById(R.id.x5_webview);
        // The X5 WebView wraps a platform WebView here, whose shadow records the last URL loaded.
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // The loaded URL must carry the game id, the type and the logged-in user's uid.
        assertTrue(url, url.contains("gid=1") && url.contains("type=2") && url.contains("uid=1001"));
    }

    @Test
    public void collectionListsOpensAndDeletes() {
        loginAs("1002");
        for (String gid : new String[] {"6", "7", "8"}) {
            // Three collections are posted directly for user 1002, so the list has other rows
            // around the one added through the screen.
            post("ct=azshouyou&ac=shoucang_add", "uid", "1002", "gid", gid);
        }
        GamesXQActivity xq = start(GamesXQActivity.class, intent(GamesXQActivity.class, "id", "5", "flag", "success"));
        waitUntil(() -> "山海异闻录".equals(text(root(xq), R.id.tv_game_name)));
        click(root(xq), R.id.game_xq_collect);
        waitForToast("收藏成功");
        CollectionActivity mine = start(CollectionActivity.class, null);
        ListView list = mine.findViewById(R.id.collect_list);
        waitUntil(() -> list.getAdapter() != null);
        int rows = list.getAdapter().getCount();
        int at = -1;
        // No break, so if the name appears more than once the last match is used.
        for (int i = 0; i < rows; i++) {
            if ("山海异闻录".equals(text(list.getAdapter().getView(i, null, list), R.id.collect_name))) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        list.performItemClick(null, at, at);
        assertEquals("5", nextStarted(mine).getStringExtra("id"));
        // Deleting the row drops the count by one at once, after the toast.
        click(list.getAdapter().getView(at, null, list), R.id.collect_delete);
        waitForToast("已取消收藏");
        assertEquals(rows - 1, list.getAdapter().getCount());
        // two deletes before the first answer each take their own row
        List<String> kept = new ArrayList<>();
        // Names from index 2 to the end of the now rows - 1 list; once rows 0 and 1 go, they must
        // move to indexes 0 onward.
        for (int i = 2; i < rows - 1; i++) {
            kept.add(text(list.getAdapter().getView(i, null, list), R.id.collect_name));
        }
        // Both deletes are clicked before the looper runs, so neither answer has come when the
        // second is sent.
        list.getAdapter().getView(0, null, list).findViewById(R.id.collect_delete).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.collect_delete).performClick();
        // Three rows fewer than at the start: the one deleted above plus these two.
        waitUntil(() -> list.getAdapter().getCount() == rows - 3);
        for (int i = 0; i < kept.size(); i++) {
            assertEquals(kept.get(i), text(list.getAdapter().getView(i, null, list), R.id.collect_name));
        }
    }

    @Test
    public void myGamesSaysTheFeatureIsNotOpen() {
        MyGameActivity games = start(MyGameActivity.class, null);
        assertEquals("我的游戏", text(root(games), R.id.title_tv));
        click(root(games), R.id.mygame_bt);
        waitForToast("测试功能......暂未开放");
        // The screen's layout is still present after the toast.
        assertNotNull(games.findViewById(R.id.mygame_re));
    }
}
