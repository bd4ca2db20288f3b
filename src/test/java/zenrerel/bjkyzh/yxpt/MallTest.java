/*
 * Exercises the points mall: the score tab in MainActivity, ProductActivity's quantity popup,
 * OrderDoneActivity, the buy history, the address screens and the order records. The @Before reset
 * gives every test the same server state, and tests that need more data write it directly with
 * post and SignUtils.sign before opening a screen. Started activities are not launched
 * automatically, so a test takes the intent from assertStarted and passes it to start itself.
 * Helpers wait until the OkHttp dispatcher has no running calls, so a late response cannot rebind
 * views during an assertion.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.SignUtils;
import app.util.StatusBarUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import standin.StandInServer;
import zenrerel.bjkyzh.yxpt.activity.AddressActivity;
import zenrerel.bjkyzh.yxpt.activity.AddressEditActivity;
import zenrerel.bjkyzh.yxpt.activity.AddressNewActivity;
import zenrerel.bjkyzh.yxpt.activity.AddressSelectActivity;
import zenrerel.bjkyzh.yxpt.activity.BuyHistoryActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.OrderActivivty;
import zenrerel.bjkyzh.yxpt.activity.OrderDoneActivity;
import zenrerel.bjkyzh.yxpt.activity.ProductActivity;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.Games_OrderFragment;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.Ptb_OrderFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36–J40: the points mall tab, ordering a product, the buy history, the addresses and the order records. */
public class MallTest extends AppTestBase {

    /** Each test starts from the seed: uid 1001 with 120 points and one default address, no redemptions. */
    @Before
    public void seed() {
        // Without the reset, points spent and addresses added by one test would carry into the
        // next; for example, 40 points would be left instead of 120.
        StandInServer.reset();
    }

    @Test
    public void scoreTabShowsTheHeaderTheGridWithLoadMoreAndTheHistory() {
        grantAppPermissions();
        // As a guest, the header shows a name and a login prompt instead of points, and the
        // history button leads to LoginActivity.
        RecyclerView guest = openScoreTab();
        assertEquals("游客", text(header(guest), R.id.score_name));
        assertEquals("登录后查看", text(header(guest), R.id.score_score));
        click(header(guest), R.id.score_history);
        assertStarted(LoginActivity.class, guest);

        loginAs("1001");
        // A fresh MainActivity after login reads the user's name and their 120 points into the
        // header.
        RecyclerView grid = openScoreTab();
        assertEquals("玩家001", text(header(grid), R.id.score_name));
        assertEquals("120", text(header(grid), R.id.score_score));
        // Position 0 is the header, so product rows start at 1.
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("300积分", text(first, R.id.score_product_item_score));
        click(first, R.id.score_product_item_get);
        assertEquals("1", assertStarted(ProductActivity.class, grid).getStringExtra("id"));
        // No response may still be pending when the observer is registered, or its insert would be
        // recorded instead of the one from load-more.
        waitUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        settle();
        // The observer keeps only the last inserted range: start position and count.
        int[] inserted = new int[2];
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        // Scrolling far past the end triggers load-more; the count goes from 6 (header plus five
        // products) to 9.
        grid.scrollBy(0, 100000);
        waitUntil(() -> grid.getAdapter().getItemCount() == 9);
        // {6, 3} means three rows inserted at position 6, the old item count, rather than a full
        // refresh.
        assertArrayEquals(new int[]{6, 3}, inserted);
        settle();
        grid.scrollToPosition(8);
        settle();
        assertEquals("游戏钥匙扣", text(grid.findViewHolderForAdapterPosition(8).itemView, R.id.score_product_item_name));
        // header() needs position 0 laid out, so the list is scrolled back before clicking
        // history.
        grid.scrollToPosition(0);
        settle();
        click(header(grid), R.id.score_history);
        assertStarted(BuyHistoryActivity.class, grid);
    }

    @Test
    public void productOrderWithTheDefaultAddressTakesThePoints() {
        // logged out, the order asks for a login first; back on the page logged in, the order goes on
        ActivityController<ProductActivity> shown = Robolectric.buildActivity(ProductActivity.class,
                new Intent(app(), ProductActivity.class).putExtra("id", "8")).setup();
        // The controller is kept so its lifecycle can be driven again after login.
        ProductActivity product = shown.get();
        // The product name is filled asynchronously; an empty name means the page has not loaded
        // yet.
        waitUntil(() -> !text(root(product), R.id.product_name).isEmpty());
        // Confirming the popup's default quantity as a guest, then ordering, leads to
        // LoginActivity.
        click(openQuantityPopup(product), R.id.pop_buy);
        click(root(product), R.id.product_get);
        assertStarted(LoginActivity.class, product);
        loginAs("1001");
        // The pause–stop–restart–resume cycle is how the page comes back from the login screen and
        // picks up the logged-in state.
        shown.pause().stop().restart().resume();
        View pop = openQuantityPopup(product);
        // Once logged in, the popup fills the default address asynchronously.
        waitUntil(() -> text(pop, R.id.product_address).equals("广东省深圳市南山区科技园科苑路1号"));
        click(pop, R.id.pop_buy);
        assertEquals("已选择:1", text(root(product), R.id.product_select_tv));
        click(root(product), R.id.product_get);
        OrderDoneActivity order = start(OrderDoneActivity.class, assertStarted(OrderDoneActivity.class, product));
        // Product 8 costs 80 points, shown on the order page before it is confirmed.
        assertEquals("80", text(root(order), R.id.order_score));
        assertEquals("张三", text(root(order), R.id.order_name));
        click(root(order), R.id.order_get);
        waitForToast("兑换成功，消耗80积分");
        assertTrue(StandInServer.overTls("azmall/address") && StandInServer.overTls("azmall/goods_pay"));
        assertTrue(order.isFinishing());
        // 120 seeded points minus 80 leaves 40.
        assertEquals(40, StandInServer.points("1001"));
    }

    @Test
    public void ordersWithTooFewPointsNoQuantityOrNoAddressAreRefused() {
        loginAs("1001");
        // Id 999 is unknown: the page shows a toast, and product_select then opens no popup.
        ProductActivity missing = start(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", "999"));
        waitForToast("商品不存在");
        click(root(missing), R.id.product_select);
        assertEquals(null, shadowOf(app()).getLatestPopupWindow());

        ProductActivity product = openProduct("2");
        View pop = openQuantityPopup(product);
        // Reducing the quantity to 0 and confirming leaves no valid selection, so ordering shows a
        // toast and starts nothing.
        click(pop, R.id.carts_subtract);
        click(pop, R.id.carts_subtract);
        assertEquals("0", text(pop, R.id.carts_count));
        click(pop, R.id.pop_buy);
        click(root(product), R.id.product_get);
        waitForToast("请选择规格及数量");
        assertEquals(null, nextStarted(product));

        // With a null "aid" extra, confirming stops at the address toast.
        OrderDoneActivity noAddress = start(OrderDoneActivity.class, orderIntent(null, "2", "1", "150"));
        click(root(noAddress), R.id.order_get);
        waitForToast("请选择地址");

        // The order asks 150 points against 120 held, so the shortfall is 30 and the balance stays
        // 120.
        OrderDoneActivity tooDear = start(OrderDoneActivity.class, orderIntent(defaultAddressId("1001"), "2", "1", "150"));
        click(root(tooDear), R.id.order_get);
        waitForToast("积分不足，还差30积分");
        assertEquals(120, StandInServer.points("1001"));
    }

    @Test
    public void buyHistoryListsTheRedemptionsOrShowsTheEmptyPanel() throws Exception {
        // uid 1002 has no redemptions, so the empty panel becomes visible.
        loginAs("1002");
        BuyHistoryActivity none = start(BuyHistoryActivity.class, null);
        waitUntil(() -> none.findViewById(R.id.buyhistory_linear).getVisibility() == View.VISIBLE);

        loginAs("1001");
        // Writes one 80-point redemption of product 8 straight to the server so the history has
        // exactly one row.
        post("ct=azmall&ac=goods_pay", "uid", "1001", "address_id", defaultAddressId("1001"), "order_amount", "80", "to_buyer", "",
                "goods_id", "8", "goods_num", "1", "sign", SignUtils.sign("1001YOUR_ORDER_SIGN_SALT"));
        BuyHistoryActivity history = start(BuyHistoryActivity.class, null);
        ListView list = history.findViewById(R.id.buyhistory_list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals("游戏钥匙扣", text(row, R.id.buyhistory_name));
        assertEquals("-80积分", text(row, R.id.buyhistory_score));
        // The time must be formatted as year-month-day then hours:minutes.
        assertTrue(text(row, R.id.buyhistory_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void newAddressWithTheRegionPickerBecomesTheOnlyDefault() {
        loginAs("1001");
        AddressActivity addresses = start(AddressActivity.class, null);
        // The seed gives uid 1001 exactly one address.
        ListView list = loadedList(addresses, 1);
        click(root(addresses), R.id.address_new);
        AddressNewActivity form = start(AddressNewActivity.class, assertStarted(AddressNewActivity.class, addresses));
        fill(form, "李四", "13900001111", "人民路8号");
        // Confirming the picker without choosing anything keeps its first province and district.
        pickFirstRegion(form);
        assertEquals("北京市东城区", text(root(form), R.id.address_address));
        click(root(form), R.id.address_commit);
        waitForToast("地址添加成功");
        assertTrue(StandInServer.overTls("azmall/address") && StandInServer.overTls("azmall/address_add"));
        assertTrue(form.isFinishing());

        // The new address lists first, as the default, and the seeded one loses the default label,
        // so only one default remains.
        ListView after = loadedList(start(AddressActivity.class, null), 2);
        assertEquals("李四", text(row(after, 0), R.id.address_item_name));
        // The row text joins province, city and detail with single spaces.
        assertEquals("北京市 东城区 人民路8号", text(row(after, 0), R.id.address_item_address));
        assertEquals("默认地址", text(row(after, 0), R.id.address_item_state));
        assertEquals("设为默认", text(row(after, 1), R.id.address_item_state));
    }

    @Test
    public void newAddressWithAnEmptyFieldOrNoRegionIsRefused() {
        loginAs("1001");
        AddressNewActivity form = start(AddressNewActivity.class, null);
        // An empty name is refused before any request, so the loading view never appears.
        fill(form, "", "13900001111", "人民路8号");
        click(root(form), R.id.address_commit);
        waitForToast("请检查是否有未填的项");
        assertNull(root(form).findViewWithTag(StatusBarUtils.LOADING_TAG));
        // With every text field filled but no region picked, a different toast is shown.
        fill(form, "李四", "13900001111", "人民路8号");
        click(root(form), R.id.address_commit);
        waitForToast("请填写完整的收货地址");
        assertNull(root(form).findViewWithTag(StatusBarUtils.LOADING_TAG));
        // The address list still holds one entry, proving neither attempt added anything.
        loadedList(start(AddressActivity.class, null), 1);
    }

    @Test
    public void editSetDefaultAndDeleteAnAddress() throws Exception {
        loginAs("1001");
        // Adds a second, non-default address ("moren" 0) so the list holds two.
        post("ct=azmall&ac=address_add", "uid", "1001", "consignee", "王五", "mobile", "13700007777", "province", "上海市", "city", "浦东新区",
                "uaddress", "世纪大道1号", "moren", "0", "sign", SignUtils.sign("1001SIGN_SALT_PLACEHOLDER"));
        AddressActivity addresses = start(AddressActivity.class, null);
        // Row 0 is the seeded default address, which the edit form must load.
        ListView list = loadedList(addresses, 2);
        click(row(list, 0), R.id.address_item_edit);
        Intent edit = assertStarted(AddressEditActivity.class, addresses);
        AddressEditActivity form = start(AddressEditActivity.class, edit);
        assertEquals("张三", text(root(form), R.id.address_name));
        assertTrue(((CheckBox) form.findViewById(R.id.address_radio)).isChecked());
        ((EditText) form.findViewById(R.id.address_phone)).setText("123");
        click(root(form), R.id.address_commit);
        waitForToast("请填写正确的手机号");
        assertNull(root(form).findViewWithTag(StatusBarUtils.LOADING_TAG));
        ((EditText) form.findViewById(R.id.address_phone)).setText("13800138000");
        ((EditText) form.findViewById(R.id.address_name)).setText("张小三");
        click(root(form), R.id.address_commit);
        waitForToast("地址修改成功");
        assertTrue(StandInServer.overTls("azmall/address_edit"));

        ListView edited = loadedList(start(AddressActivity.class, null), 2);
        assertEquals("张小三", text(row(edited, 0), R.id.address_item_name));
        // Tapping row 1's state makes it the default, and both rows update in place without a
        // reload.
        click(row(edited, 1), R.id.address_item_state);
        waitForToast("已设为默认地址");
        assertEquals("设为默认", text(row(edited, 0), R.id.address_item_state));
        assertEquals("默认地址", text(row(edited, 1), R.id.address_item_state));
        // Deleting shrinks the adapter in place; reloading shows the remaining address as the
        // default.
        click(row(edited, 0), R.id.address_item_delete);
        waitForToast("地址已删除");
        assertEquals(1, edited.getAdapter().getCount());
        ListView reloaded = loadedList(start(AddressActivity.class, null), 1);
        assertEquals("王五", text(row(reloaded, 0), R.id.address_item_name));
        assertEquals("默认地址", text(row(reloaded, 0), R.id.address_item_state));
        // After answerEveryRequest(null), every request fails, so the commit shows the network
        // error and clears the loading view.
        answerEveryRequest(null);
        AddressEditActivity offline = start(AddressEditActivity.class, edit);
        click(root(offline), R.id.address_commit);
        waitForToast("网络连接失败");
        assertNull(root(offline).findViewWithTag(StatusBarUtils.LOADING_TAG));
    }

    @Test
    public void anAddressIsChosenForTheOrder() {
        loginAs("1001");
        // The order starts with no address ("aid" is null), so one must be chosen.
        OrderDoneActivity order = start(OrderDoneActivity.class, orderIntent(null, "8", "1", "80"));
        click(root(order), R.id.order_address_select);
        Intent asked = assertStarted(AddressSelectActivity.class, order);
        AddressSelectActivity select = start(AddressSelectActivity.class, asked);
        ListView list = loadedList(select, 1);
        assertTrue(StandInServer.overTls("azmall/address"));
        click(root(select), R.id.address_new);
        assertEquals("1001", assertStarted(AddressNewActivity.class, select).getStringExtra("uid"));
        // Choosing a row sets the result and finishes the select screen.
        list.performItemClick(row(list, 0), 0, 0);
        assertTrue(select.isFinishing());
        // Robolectric does not deliver activity results, so the select screen's result code and
        // intent are handed to the order page directly.
        shadowOf(order).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("广东省深圳市南山区科技园科苑路1号", text(root(order), R.id.order_address));
        assertEquals("13800138000", text(root(order), R.id.order_phone));
        click(root(order), R.id.order_get);
        waitForToast("兑换成功，消耗80积分");
    }

    @Test
    public void recordsShowTheRechargeAndTheGameOrders() {
        // Opens on the recharge tab for the "uid" extra.
        OrderActivivty records = start(OrderActivivty.class, new Intent(app(), OrderActivivty.class).putExtra("uid", "1001"));
        assertEquals("充值记录", text(root(records), R.id.title_tv));
        ListView recharges = (ListView) page(records, Ptb_OrderFragment.class).findViewById(R.id.order_list);
        waitUntil(() -> recharges.getAdapter() != null);
        assertEquals(2, recharges.getAdapter().getCount());
        assertEquals("平台币充值", text(row(recharges, 0), R.id.order_game_name));
        assertEquals("30元", text(row(recharges, 0), R.id.order_game_money));
        // id_tab02 switches to the game-orders page.
        click(root(records), R.id.id_tab02);
        ListView games = (ListView) page(records, Games_OrderFragment.class).findViewById(R.id.order_list);
        waitUntil(() -> games.getAdapter() != null);
        assertEquals(2, games.getAdapter().getCount());
        assertEquals("2024-05-02 21:10", text(row(games, 0), R.id.order_game_time));
    }

    // ---------------------------------------------------------------- helpers

    private static RecyclerView openScoreTab() {
        // Six items is the header plus the first page of products.
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.score);
        settle();
        RecyclerView grid = main.findViewById(R.id.score_recycler);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
        settle();
        // The application-level queue is emptied here, since the starting activity is not kept.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drops what the start opened (nothing the mall tab asserts on)
        }
        return grid;
    }

    private static View header(RecyclerView grid) {
        // Returns the header only while position 0 is laid out; otherwise the null holder throws
        // here.
        return grid.findViewHolderForAdapterPosition(0).itemView;
    }

    private static ProductActivity openProduct(String id) {
        ProductActivity product = start(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", id));
        waitUntil(() -> !text(root(product), R.id.product_name).isEmpty());
        return product;
    }

    private static View openQuantityPopup(ProductActivity product) {
        click(root(product), R.id.product_select);
        // The popup is the application's latest PopupWindow, so no other popup may open in
        // between.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The extras ProductActivity hands to OrderDoneActivity, for user 1001. */
    private static Intent orderIntent(String aid, String pid, String num, String score) {
        // Builds the same extras ProductActivity would pass, so order rules can be tested without
        // the product page.
        return new Intent(app(), OrderDoneActivity.class).putExtra("aid", aid).putExtra("uid", "1001")
                .putExtra("pid", pid).putExtra("pnum", num).putExtra("pscore", score).putExtra("pname", "商品" + pid);
    }

    private static void fill(AddressNewActivity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.address_name)).setText(name);
        ((EditText) form.findViewById(R.id.address_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.address_address1)).setText(detail);
    }

    private static void pickFirstRegion(Activity form) {
        // The region picker is a dialog; clicking done without scrolling keeps its first entries.
        click(root(form), R.id.address_address);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.done).performClick();
        settle();
    }

    /** The address list once both of its loads (onCreate and onResume each ask the stand-in) have arrived. */
    private static ListView loadedList(Activity a, int count) {
        ListView list = a.findViewById(R.id.address_list);
        // Both loads must have finished, not just a count match, or the second load could rebuild
        // the list mid-test.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        settle();
        return list;
    }

    /** The row as the list shows it. */
    private static View row(ListView list, int position) {
        settle();
        // getChildAt is relative to the first visible row: position 3 with row 2 first visible is
        // child 1. An off-screen row is built fresh by getView.
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        return child != null ? child : list.getAdapter().getView(position, null, list);
    }

    private static View page(OrderActivivty records, Class<? extends Fragment> cls) {
        settle();
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of the requested class; if none is attached,
            // the test fails.
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private static Intent assertStarted(Class<? extends Activity> cls, Object from) {
        // An Activity uses its own start queue; any other caller, such as a RecyclerView, reads
        // the application-level queue.
        Intent next = from instanceof Activity ? nextStarted((Activity) from) : shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void settle() {
        // Runs only tasks already due; unlike HomeTest's settle, it does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String defaultAddressId(String uid) {
        String data = post("ct=azmall&ac=address", "uid", uid).optString("data");
        // The "data" field holds the address list as a JSON string; the first entry's id is taken,
        // which is the single seeded default for 1001.
        return JsonParser.parseString(data).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }
}
