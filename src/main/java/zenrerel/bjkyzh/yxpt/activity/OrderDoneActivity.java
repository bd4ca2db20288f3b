/*
 * Shows a confirmation screen for redeeming one goods item with points and submits that order to
 * the server. onCreate inflates the layout, binds the views and calls initView, which copies the
 * launching Intent's extras into fields, computes the request signature, fills the views through
 * initData and installs the click handlers. Tapping the address row opens AddressSelectActivity
 * for a result, and onActivityResult overwrites the address id, address, name and phone before
 * redrawing through initData. The submit button posts the order only once an address id exists,
 * and the screen closes when the server replies with code "1".
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.SignUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * Order confirmation screen whose whole state comes from Intent extras and from the address
 * selection result.
 */
public class OrderDoneActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.order_name)
    TextView uName;
    @BindView(R.id.order_num)
    TextView pNum;
    @BindView(R.id.order_address)
    TextView address;
    @BindView(R.id.order_address_select)
    RelativeLayout addressSelect;
    @BindView(R.id.order_phone)
    TextView uPhone;
    @BindView(R.id.order_pname)
    TextView pName;
    @BindView(R.id.order_image)
    ImageView pImage;
    @BindView(R.id.order_score)
    TextView score;
    @BindView(R.id.order_get)
    Button get;

    /**
     * Recipient data; aid, uaddress, uname and uphone start from the Intent and are replaced when
     * an address is chosen on the selection screen.
     */
    private String uid, uname, uphone, uaddress;
    /**
     * Goods data from the Intent; pscore is sent as order_amount and pnum as goods_num when the
     * order is submitted.
     */
    private String pnum, pscore, aid, pname, pid, pimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_orderdone);
        // Binding has to follow setContentView because it looks the annotated views up in the
        // inflated layout; before it, every view field is null.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarStyle(this, false);
        initView();
    }

    private void initView() {
        close.setOnClickListener(v -> finish());
        title.setText("立即兑换");
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        uname = intent.getStringExtra("uname");
        uphone = intent.getStringExtra("uphone");
        uaddress = intent.getStringExtra("uaddress");
        pnum = intent.getStringExtra("pnum");
        pscore = intent.getStringExtra("pscore");
        aid = intent.getStringExtra("aid");
        pname = intent.getStringExtra("pname");
        pid = intent.getStringExtra("pid");
        pimage = intent.getStringExtra("pimage");
        // Signature sent with the order request, derived from the user id and a salt
        String MD5 = uid + "YOUR_ORDER_SIGN_SALT";
        // Computed once here from uid, so choosing another address later does not change the
        // signature that is sent.
        String sign = SignUtils.sign(MD5);
        // Runs before the handlers are installed so the screen already shows the Intent data.
        initData();
        addressSelect.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, AddressSelectActivity.class);
            // Request code 1 is the value onActivityResult checks before it reads the returned
            // address.
            startActivityForResult(intent1, 1);
        });

        get.setOnClickListener(v -> {
            // aid is null unless the Intent supplied it or an address was picked, so a missing
            // address stops the request and only shows a prompt.
            if (aid != null) {
                OkHttpUtils.post().url("https://www.app-server.example//?ct=azmall&ac=goods_pay").
                        addParams("uid", uid).addParams("address_id", aid).
                        addParams("order_amount", pscore).addParams("to_buyer", "").
                        addParams("goods_id", pid).addParams("goods_num", pnum).
                        addParams("sign", sign).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MainThreadToast.showShort("网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is treated as a failed submission and not parsed.
                        if (!response.equals("")) {
                            Map<String, String> map = JsonUtils.toHashMap(response);
                            String code = map.get("code");
                            String msg = map.get("message");
                            // Only code "1" closes the screen, and the server's message is shown
                            // whatever the code, so a success message still appears after finish.
                            if (code.equals("1")) {
                                finish();
                            }
                            MainThreadToast.showShort(msg);
                        } else {
                            MainThreadToast.showShort("可能有错误，订单提交失败");
                        }

                    }
                });
            } else {
                MainThreadToast.showShort("请选择地址");
            }

        });
    }

    private void initData() {
        uName.setText(uname);
        uPhone.setText(uphone);
        address.setText(uaddress);
        pName.setText(pname);
        // Glide loads the image URL from the extras asynchronously and ties the request to this
        // activity's lifecycle.
        Glide.with(OrderDoneActivity.this)
                .load(pimage).into(pImage);
        score.setText(pscore);
        pNum.setText(pnum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the address selection screen
        if (requestCode == 1 && resultCode == 1) {
            // Both the request code and the result code must be 1, so a cancelled selection keeps
            // the current address.
            aid = data.getStringExtra("aid");
            uaddress = data.getStringExtra("address");
            uname = data.getStringExtra("uname");
            uphone = data.getStringExtra("uphone");
            // Redraws every field, including the goods fields that did not change.
            initData();
        }
    }
}
