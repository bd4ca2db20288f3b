/*
 * Covers the news feed, comment thread, news list, topics, about, contact, feedback and settings
 * screens under Robolectric. Each test starts an activity, or hosts the news list fragment in a
 * bare FragmentActivity, and checks its views against data served by StandInServer. Lists load
 * asynchronously, so tests wait for the adapter to reach the expected count and then let the main
 * looper run a short stretch of frames, so that rows are laid out before view holders or children
 * are read. Navigation is checked with nextOf, and a test may start the target with the same
 * Intent to go one screen deeper.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import app.util.StatusBarUtils;
import standin.StandInServer;
import zenrerel.bjkyzh.yxpt.activity.AboutActivity;
import zenrerel.bjkyzh.yxpt.activity.BrowserActivity;
import zenrerel.bjkyzh.yxpt.activity.Detailed_informationActivity;
import zenrerel.bjkyzh.yxpt.activity.FeedbackActivity;
import zenrerel.bjkyzh.yxpt.activity.Game_ZTActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.PL_Activity;
import zenrerel.bjkyzh.yxpt.activity.PL_XQ_Activity;
import zenrerel.bjkyzh.yxpt.activity.SelectActivity;
import zenrerel.bjkyzh.yxpt.activity.ServiceActivity;
import zenrerel.bjkyzh.yxpt.activity.TipActivity;
import zenrerel.bjkyzh.yxpt.activity.ZT_XQ_Activity;
import zenrerel.bjkyzh.yxpt.activity.ZXActivity;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.ItemType;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.Plxq_adapter;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.Down;
import zenrerel.bjkyzh.yxpt.fragment.InformationFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J41–J48: news feed and like, comment thread, news list, topics, about, contact, feedback, settings. */
public class NewsTest extends AppTestBase {

    /** Lets the main looper run its frames so that lists lay out their rows. */
    private static void frames() {
        // idleFor moves the looper clock forward by 50 ms, so frame and layout callbacks due in
        // that span also run, not only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static RecyclerView feedOf(Activity a) {
        RecyclerView feed = a.findViewById(R.id.home_news_recyclerView);
        // Both the news tab and ZXActivity load five items into this list; the wait ends only at
        // that count.
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        frames();
        return feed;
    }

    /** Taps the like of the feed row at position (rows are bound again after each reload). */
    private static void like(RecyclerView feed, int position) {
        frames();
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which is why frames() runs first.
        feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.news_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextOf(Activity a, Class<?> cls) {
        Intent next = nextStarted(a);
        // The target is compared by class name through the Intent's component, so an Intent with
        // no explicit component would fail here.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The name the stand-in shows for a user: the nickname, else the user name. */
    private static String shownName(String uid) {
        Map<String, String> p = StandInServer.profile(uid);
        // A user with an empty nickname is shown by user name, so an account whose pet_name is ""
        // shows its user_name.
        return p.get("pet_name").isEmpty() ? p.get("user_name") : p.get("pet_name");
    }

    @Test
    public void newsTabShowsTheFeedLikesAndOpensTheArticle() {
        grantAppPermissions();
        loginAs("1001");
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.dd);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView feed = feedOf(main);
        RecyclerView.Adapter<?> rows = feed.getAdapter();
        // The first three rows use three different layouts, in the order single image, multi image
        // and video.
        assertEquals(ItemType.SINGLE_IMAGE_ITEM, rows.getItemViewType(0));
        assertEquals(ItemType.MULTI_IMAGE_ITEM, rows.getItemViewType(1));
        assertEquals(ItemType.VIDEO_ITEM, rows.getItemViewType(2));
        View first = feed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("仙剑奇缘全新资料片「云海仙踪」今日上线", text(first, R.id.type1_rl_iv_title));

        like(feed, 0);
        waitForToast("点赞成功");

        click(feed.findViewHolderForAdapterPosition(1).itemView, R.id.type2_layout_news);
        // The second row opens PL_Activity with id "2", and the page then loads the info URL for
        // that same id.
        Intent article = nextOf(main, PL_Activity.class);
        assertEquals("2", article.getStringExtra("id"));
        PL_Activity page = start(PL_Activity.class, article);
        assertEquals("http://www.app-server.example//?ct=aznews&ac=info&az=1&id=2",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // ZXActivity shows the same five-item feed under its own title.
        ZXActivity zx = start(ZXActivity.class, null);
        assertEquals("活动", text(root(zx), R.id.title_tv));
        feedOf(zx);
    }

    @Test
    public void likeNeedsLoginAndCountsOncePerUser() {
        ZXActivity guest = start(ZXActivity.class, null);
        like(feedOf(guest), 0);
        // A guest's like starts LoginActivity instead of being sent.
        nextOf(guest, LoginActivity.class);

        loginAs("1002");
        ZXActivity zx = start(ZXActivity.class, null);
        RecyclerView feed = feedOf(zx);
        like(feed, 1);
        waitForToast("点赞成功");
        // A second like on the same row by the same user is refused with a different toast.
        like(feed, 1);
        waitForToast("已经点过赞");
    }

    @Test
    public void commentThreadShowsRepliesAndPostsAReply() {
        loginAs("1002");
        PL_XQ_Activity thread = start(PL_XQ_Activity.class, new Intent(app(), PL_XQ_Activity.class).putExtra("id", "2"));
        waitUntil(() -> text(root(thread), R.id.plxq_content).equals("坐骑太好看了，求获取方式"));
        assertEquals("评论详情", text(root(thread), R.id.titlebar_title));
        ListView replies = thread.findViewById(R.id.mylistView);
        int before = replies.getAdapter().getCount();
        assertTrue(before >= 2);

        // Tapping the first reply sets the input hint to "回复" followed by the shown name of user
        // 1001.
        replies.performItemClick(null, 0, 0);
        assertEquals("回复" + shownName("1001"), ((EditText) thread.findViewById(R.id.edittext)).getHint().toString());
        ((EditText) thread.findViewById(R.id.edittext)).setText("同问，在哪里报名？");
        click(root(thread), R.id.pl_hf);
        waitForToast("评论发表成功");
        // A posted reply is appended, so the count grows by exactly one and the new row sits at
        // index before.
        waitUntil(() -> replies.getAdapter().getCount() == before + 1);
        assertEquals("", text(root(thread), R.id.edittext));
        View row = replies.getAdapter().getView(before, null, replies);
        assertEquals("同问，在哪里报名？", text(row, R.id.plxq_content));
        // The new row's user_name_user shows 1001's name, the one in the hint, rather than the
        // name of the user who posted.
        assertEquals(shownName("1001"), text(row, R.id.user_name_user));
        // a row reused between a reply and a direct comment (puid 0) shows each one's own views
        Down reply = (Down) replies.getAdapter().getItem(before);
        Down direct = new Down();
        direct.setUser(reply.getUser());
        direct.setPuid("0");
        direct.setContent("直接评论");
        Plxq_adapter rows = new Plxq_adapter(thread, null, Arrays.asList(reply, direct));
        // Position 1's row is built by reusing position 0's view as convertView, so a view bound
        // for a reply is rebound for a direct comment.
        row = rows.getView(1, rows.getView(0, null, replies), replies);
        assertEquals(View.VISIBLE, row.findViewById(R.id.plxq_content2).getVisibility());
        assertEquals("直接评论", text(row, R.id.plxq_content2));
        // Rebinding the same view back to the reply makes iv_tx_xxxxxx visible again.
        rows.getView(0, row, replies);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_tx_xxxxxx).getVisibility());
    }

    @Test
    public void replyNeedsLoginTextAndCleanWords() {
        Intent toThread = new Intent(app(), PL_XQ_Activity.class).putExtra("id", "5");
        PL_XQ_Activity guest = start(PL_XQ_Activity.class, toThread);
        waitUntil(() -> !text(root(guest), R.id.plxq_content).isEmpty());
        ((EditText) guest.findViewById(R.id.edittext)).setText("写点什么");
        click(root(guest), R.id.pl_hf);
        // The guest refusal is read straight away, with no wait, and is followed by a start of
        // LoginActivity.
        assertEquals("登陆后才能评论！", ShadowToast.getTextOfLatestToast());
        nextOf(guest, LoginActivity.class);

        loginAs("1003");
        // After login, the same screen still holds the typed text, and the retry posts it.
        click(root(guest), R.id.pl_hf);
        waitForToast("评论发表成功");
        PL_XQ_Activity thread = start(PL_XQ_Activity.class, toThread);
        waitUntil(() -> !text(root(thread), R.id.plxq_content).isEmpty());
        // A new thread screen starts with an empty input, which is refused before anything is
        // sent.
        click(root(thread), R.id.pl_hf);
        waitForToast("评论不能为空！");
        ((EditText) thread.findViewById(R.id.edittext)).setText("求代练带我上分");
        click(root(thread), R.id.pl_hf);
        // This text contains words the screen refuses, so it gets the warning toast instead of
        // being posted.
        waitForToast("请注意言论");
    }

    @Test
    public void newsListOpensTheArticle() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its list view can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InformationFragment()).commitNow();
        ListView list = host.findViewById(R.id.information_listview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        frames();
        assertEquals("山海异闻录异兽图鉴攻略：前期必抓的五只异兽", text(list.getChildAt(1), R.id.information_list_item_title));
        // Child 1 is passed together with position 1 and id 1; the article opened must have id
        // "2".
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent article = nextOf(host, Detailed_informationActivity.class);
        assertEquals("2", article.getStringExtra("id"));
        Detailed_informationActivity page = start(Detailed_informationActivity.class, article);
        assertEquals("http://www.gameportal.example//?ct=news&ac=info&id=2",
                shadowOf((WebView) page.findViewById(R.id.information_webview)).getLastLoadedUrl());
        // The back control finishes the article page.
        click(root(page), R.id.information_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void topicsListOpensTheDetailAndTipPagesThroughTopics() {
        Game_ZTActivity topics = start(Game_ZTActivity.class, null);
        RecyclerView list = topics.findViewById(R.id.home_fct_zt_recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        frames();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("仙侠世界：御剑江湖", text(first, R.id.home_frg_zt_item_title));
        click(first, R.id.home_fct_zt_item);
        Intent detail = nextOf(topics, ZT_XQ_Activity.class);
        assertEquals("1", detail.getStringExtra("id"));

        ZT_XQ_Activity zt = start(ZT_XQ_Activity.class, detail);
        // The topic title arrives with the detail answer, so it is waited on before the other
        // fields are read.
        waitUntil(() -> text(root(zt), R.id.titlebar_title).equals("仙侠世界：御剑江湖"));
        assertEquals("盘点最值得一玩的仙侠手游", text(root(zt), R.id.tv_zt_xq));
        assertEquals("仙侠题材一直深受玩家喜爱，本专题为你精选御剑飞行、修仙问道的佳作。", text(root(zt), R.id.expandable_text));
        assertEquals("Android", text(root(zt), R.id.zt_xt));
        assertEquals("中文/英文", text(root(zt), R.id.zt_yy));

        // TipActivity reuses the topic list's view id and also starts with five rows.
        TipActivity tip = start(TipActivity.class, null);
        assertEquals("游戏专题", text(root(tip), R.id.title_tv));
        RecyclerView pages = tip.findViewById(R.id.home_fct_zt_recyclerView);
        waitUntil(() -> pages.getAdapter().getItemCount() == 5);
        frames();
        // page 2 is lost on the way: it is said, and the next scroll to the end asks for it again
        loseTheNextPage(pages);
        // Scrolling up first and then far down makes the list reach its end again, which asks for
        // the page once more; the retry adds one row, taking the count from 5 to 6.
        pages.scrollBy(0, -100);
        pages.scrollBy(0, 100000);
        waitUntil(() -> pages.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aboutShowsTheContactAndOpensTheWeChatPage() {
        AboutActivity about = start(AboutActivity.class, null);
        // The phone number is the field waited on, and the other contact fields are read once it
        // has arrived.
        waitUntil(() -> text(root(about), R.id.about_phone_tv).equals("400-800-9494"));
        assertEquals("service@game-portal.example", text(root(about), R.id.about_email_tv));
        assertEquals("游戏平台网络科技有限公司  版权所有", text(root(about), R.id.about_company));
        assertEquals("广东省深圳市南山区科技园游戏大厦18楼", text(root(about), R.id.about_address_tv));
        click(root(about), R.id.about_wechat);
        Intent wechat = nextOf(about, BrowserActivity.class);
        // The WeChat entry opens the QR image link in BrowserActivity, under the title the Intent
        // names.
        assertEquals("http://www.gamecenter.example/img/contact/weixin_qr.png", wechat.getStringExtra("link"));
        assertEquals("请截屏至微信扫描", wechat.getStringExtra("name"));
    }

    @Test
    public void contactShowsMailPhoneAndQq() {
        ServiceActivity service = start(ServiceActivity.class, null);
        assertEquals("联系我们", text(root(service), R.id.title_tv));
        waitUntil(() -> text(root(service), R.id.service_phone).equals("电话 : 400-800-9494"));
        assertEquals("邮箱 : service@game-portal.example", text(root(service), R.id.service_email));
        assertEquals("QQ : 800094940", text(root(service), R.id.service_qq));
    }

    @Test
    public void feedbackIsSent() {
        loginAs("1001");
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        // nanoTime makes the text unique, so the contains check matches only this run's
        // submission.
        String words = "礼包领取后希望能显示使用说明 " + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.feed_edit)).setText(words);
        ((EditText) feedback.findViewById(R.id.feed_userphone)).setText("13800138000");
        click(root(feedback), R.id.btn_togo);
        waitForToast("感谢您的反馈，我们会尽快处理");
        assertTrue(StandInServer.feedback().contains(words));
    }

    @Test
    public void settingsCheckUpdateClearCacheStoreSwitchesAndOpenAbout() {
        SelectActivity select = start(SelectActivity.class, null);
        assertEquals("个人设置", text(root(select), R.id.title_tv));
        // the stand-in offers version 57 to the installed 56: the update dialog
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("更新", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("当前版本 56", text(root(select), R.id.select_update_tv));
        // with 57 installed, a tap on the row is told it is the latest, and the loading indicator goes
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 57;
        click(root(select), R.id.select_update);
        waitForToast("已经是最新版本");
        assertEquals("当前版本 57", text(root(select), R.id.select_update_tv));
        assertNull(root(select).findViewWithTag(StatusBarUtils.LOADING_TAG));
        // The latest dialog is still the first offer, so the check at version 57 shows no new
        // dialog.
        assertEquals(offer, ShadowDialog.getLatestDialog());
        assertTrue(text(root(select), R.id.select_cache_tv).endsWith("M"));
        click(root(select), R.id.select_cache);
        // The label reads "0M" as soon as the tap is handled; the toast is waited on after that.
        assertEquals("0M", text(root(select), R.id.select_cache_tv));
        waitForToast("缓存清除成功");
        click(root(select), R.id.select_share);
        waitForToast("测试中,即将开放....");
        ((Switch) select.findViewById(R.id.select_net)).setChecked(true);
        // Turning the switch on stores 1 under select_net in prefs.
        assertEquals(1, prefs().getInt("select_net", 0));
        click(root(select), R.id.select_about);
        // The about row starts AboutActivity.
        nextOf(select, AboutActivity.class);
    }
}
