/*
 * Shows one product's details and lets a user choose a quantity and delivery address before
 * ordering. initView reads the stored user id and wires the tabs and buttons, and initData posts
 * the intent's "id" extra, fills the header and keeps the parsed Product in dataInfo. The select
 * row opens a popup only after dataInfo exists; the popup loads the user's first address or takes
 * one back from AddressSelectActivity, and its buy button sets num. The get button needs a nonzero
 * num and a logged-in user, then starts OrderDoneActivity with the address, product and total
 * price. onResume re-reads the user id so a login made elsewhere is seen.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Address;
import zenrerel.bjkyzh.yxpt.bean.Product;
import app.util.AppContextUtil;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProductActivity extends AppCompatActivity {
    public static final String TAG = "ProductActivity";
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.product_image)
    ImageView image;
    @BindView(R.id.product_name)
    TextView name;
    @BindView(R.id.product_score)
    TextView score;
    @BindView(R.id.product_share)
    LinearLayout share;
    @BindView(R.id.product_select)
    RelativeLayout select;
    @BindView(R.id.product_introduce)
    RelativeLayout introduce;
    @BindView(R.id.product_introduce_view)
    View introduceLine;
    @BindView(R.id.product_tip)
    RelativeLayout tip;
    @BindView(R.id.product_tip_view)
    View tipLine;
    @BindView(R.id.product_tip_linear)
    LinearLayout introduceContent;
    @BindView(R.id.product_tip_desc)
    TextView desc;
    @BindView(R.id.product_tip_link)
    TextView link;
    @BindView(R.id.product_tip_image)
    ImageView tipImage;
    @BindView(R.id.product_select_tv)
    TextView selectTv;
    @BindView(R.id.product_get)
    Button get;
    /**
     * Recreated on every showPopupWindow call; the back-key handler and the background click
     * dismiss the current one.
     */
    private PopupWindow popupWindow;
    /**
     * Points at the address label inside the most recently shown popup, so onActivityResult writes
     * there.
     */
    private TextView address;
    /**
     * Filled only when the product request succeeds; the link handler sends pid and pname as they
     * stand at click time.
     */
    private String pid,pname;
    private String uid;
    private String uname;
    /**
     * uname, uaddress, uphone and aid come either from the first address returned by the server or
     * from AddressSelectActivity, whichever arrived last.
     */
    private String uaddress;
    private String uphone;
    private String aid;
    /**
     * Stays 0 until the popup's buy button stores the chosen count, and the get button refuses to
     * continue while it is 0.
     */
    private int num;
    private SharedPreferences sp;
    private Product dataInfo;

    /**
     * Hides both tab underlines and both tab bodies so each caller can then reveal exactly one
     * pair.
     */
    private void hideTip() {
        introduceLine.setVisibility(View.GONE);
        tipLine.setVisibility(View.GONE);
        introduceContent.setVisibility(View.GONE);
        tipImage.setVisibility(View.GONE);
    }

    private void initData() {
        OkHttpUtils.post().url("http://www.mall.example//?ct=azmall&ac=goods_info")
                .addParams("id", getIntent().getStringExtra("id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                StatusBarUtils.setLoading(ProductActivity.this,false);
                MainThreadToast.showShort(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                StatusBarUtils.setLoading(ProductActivity.this,false);
                // The response is flattened to a string map; its message is toasted on every reply
                // and the product is parsed only when code is "1".
                Map<String, String> map = JsonUtils.toHashMap(response);
                String code = map.get("code");
                MainThreadToast.showShort(map.get("message"));
                // Expects every reply to carry a code key, since equals is called on the looked-up
                // value directly.
                if (code.equals("1")) {
                    Type type = new TypeToken<Product>() {
                    }.getType();
                    dataInfo = JsonUtils.fromJson(map.get("info"), type);
                    Glide.with(ProductActivity.this).load(dataInfo.getGoods_img()).into(image);
                    name.setText(dataInfo.getGoods_name());
                    // Shows the market price followed by the points label, for example "150积分".
                    score.setText(dataInfo.getMarket_price() + "积分");
                    desc.setText(dataInfo.getKeywords());
                    // Keeps id and name for the link handler, which builds its page address from
                    // pid.
                    pid=dataInfo.getGoods_id();
                    pname=dataInfo.getGoods_name();
                }

            }
        });
    }

    private void initView() {
        sp = PreferenceManager.getDefaultSharedPreferences(AppContextUtil.getContext());
        // "0" is the marker for no logged-in user; both the get button and the popup test for it.
        uid = sp.getString("user_id","0");
        close.setOnClickListener(view -> finish());
        title.setText("商品详情页");
        hideTip();
        // The introduction tab is the one shown first.
        introduceContent.setVisibility(View.VISIBLE);
        introduceLine.setVisibility(View.VISIBLE);

        link.setOnClickListener(view -> {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("link","http://www.mall.example//?ct=azmall&ac=goods_jieshao&id="+pid);
            intent.putExtra("name",pname);
            startActivity(intent);
        });


        tip.setOnClickListener(view -> {
            hideTip();
            tipImage.setVisibility(View.VISIBLE);
            tipLine.setVisibility(View.VISIBLE);
        });
        introduce.setOnClickListener(view -> {
            hideTip();
            introduceContent.setVisibility(View.VISIBLE);
            introduceLine.setVisibility(View.VISIBLE);
        });
        select.setOnClickListener(view -> {
            // The popup reads dataInfo right away, so it is only opened once the product request
            // has succeeded.
            if (dataInfo != null) {
                showPopupWindow();
            }
        });
        get.setOnClickListener(view -> {
            // Quantity is checked before login, so a logged-out user with no quantity chosen sees
            // the quantity prompt first.
            if (num == 0) {
                MainThreadToast.showShort("请选择规格及数量");
            } else if (uid.equals("0")) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Intent intent = new Intent(this, OrderDoneActivity.class);
                intent.putExtra("aid",aid);
                intent.putExtra("uname",uname);
                intent.putExtra("uaddress",uaddress);
                intent.putExtra("uphone",uphone);
                intent.putExtra("pname", dataInfo.getGoods_name());
                intent.putExtra("pid", dataInfo.getGoods_id());
                intent.putExtra("pnum", num + "");
                // Total price is the unit market price times the quantity, e.g. "150" and 3 give
                // "450"; the price must parse as a whole number.
                intent.putExtra("pscore", (Integer.parseInt(dataInfo.getMarket_price())*num) + "");
                intent.putExtra("uid", uid);
                intent.putExtra("pimage", dataInfo.getGoods_img());
                startActivity(intent);
            }
        });
    }

    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.product_popwindow, null, false);
        // Fills the screen and takes focus; the background drawable together with
        // outside-touchable lets touches outside its content close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        View parent = LayoutInflater.from(this).inflate(R.layout.act_product, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 70% opacity while the popup is up; the dismiss listener puts
        // it back to 1.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });

        TextView carts_count = contentView.findViewById(R.id.carts_count);
        TextView carts_subtract = contentView.findViewById(R.id.carts_subtract);
        View bg = contentView.findViewById(R.id.product_bg);
        TextView carts_plus = contentView.findViewById(R.id.carts_plus);
        ImageView image = contentView.findViewById(R.id.product_image);
        TextView price = contentView.findViewById(R.id.product_price);
        TextView amount = contentView.findViewById(R.id.product_amount);
        TextView buy = contentView.findViewById(R.id.pop_buy);
        LinearLayout addressLinear = contentView.findViewById(R.id.product_address_linear);
        address = contentView.findViewById(R.id.product_address);
        // A logged-out user sees a login prompt and the address row gets no click handler.
        if (uid.equals("0")) {
            address.setText("请登陆后选择地址");
            addressLinear.setClickable(false);
        } else {
            OkHttpUtils.post().url("https://www.mall.example//?ct=azmall&ac=address")
                    .addParams("uid", uid)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Map<String, String> map = JsonUtils.toHashMap(response);
                    String code = map.get("code");
                    String msg = map.get("message");
                    String data = map.get("data");
                    // Codes "0" and "2" only toast the server message, while "1" takes the first
                    // address in the returned array, so that array must hold at least one entry.
                    if (code.equals("0")) {
                        MainThreadToast.showShort(msg);
                    } else if (code.equals("1")) {
                        JsonParser parser = new JsonParser();
                        JsonArray jsonArray = parser.parse(data).getAsJsonArray();
                        Gson gson = new Gson();
                        List<Address> addressList = new ArrayList<>();
                        for (JsonElement jsonElement : jsonArray) {
                            Address bean = gson.fromJson(jsonElement, Address.class);
                            addressList.add(bean);
                        }
                        aid = addressList.get(0).getId();
                        // Province, city and street are joined with no separator between them.
                        uaddress = addressList.get(0).getProvince() + addressList.get(0).getCity() + addressList.get(0).getUaddress();
                        uname = addressList.get(0).getConsignee();
                        uphone = addressList.get(0).getMobile();
                        address.setText(uaddress);
                    } else if (code.equals("2")) {
                        MainThreadToast.showShort(msg);
                    }
                }
            });
            // Request code 1 pairs with the check in onActivityResult.
            addressLinear.setOnClickListener(view -> startActivityForResult(new Intent(this, AddressSelectActivity.class), 1));
        }

        bg.setOnClickListener(view -> popupWindow.dismiss());
        // Counts down but never below 0, e.g. 1 becomes 0 and 0 stays 0; the plus button has no
        // upper limit.
        carts_subtract.setOnClickListener(view -> carts_count.setText(Integer.toString(Math.max(0, Integer.parseInt(carts_count.getText().toString()) - 1))));
        carts_plus.setOnClickListener(view -> carts_count.setText(Integer.toString(Integer.parseInt(carts_count.getText().toString()) + 1)));
        amount.setText(dataInfo.getGoods_number());
        Glide.with(this).load(dataInfo.getGoods_img()).into(image);

        price.setText(dataInfo.getMarket_price() + "积分");
        buy.setOnClickListener(view -> {
            // The count is read only here, so closing the popup any other way leaves the previous
            // num in place.
            num = Integer.parseInt(carts_count.getText().toString());
            popupWindow.dismiss();
            selectTv.setText("已选择:" + num);
        });

        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Closes the popup on back and returns false, so the key event is not marked as consumed.
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            return false;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1 before the returned extras replace
        // the address fields.
        if (resultCode == 1 && requestCode == 1) {
            uaddress = data.getStringExtra("address");
            aid = data.getStringExtra("aid");
            uname = data.getStringExtra("uname");
            uphone = data.getStringExtra("uphone");
            address.setText(uaddress);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_product);
        // Must run before initView, which uses the injected view fields.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, which also creates sp that onResume depends on.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a login finished in LoginActivity; the popup's address state stays as it was
        // until the popup is opened again.
        uid = sp.getString("user_id","0");
    }
}
