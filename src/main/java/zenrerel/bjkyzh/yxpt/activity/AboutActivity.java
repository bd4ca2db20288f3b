/*
 * Shows the app's contact details on an about screen, filled in from one request made when the
 * screen opens. The screen asks the service layer for contact data and fills the text views only
 * when the reply code is "1". Otherwise it shows a failure toast. It keeps the WeChat value in a
 * field so that a later tap on the WeChat row can open it in the in-app browser. Until that value
 * arrives, such a tap does nothing.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.listener.ServiceLinstener;
import zenrerel.bjkyzh.yxpt.request.ServiceContactImpl;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.about_pc_tv)
    TextView pcTv;
    @BindView(R.id.about_wechat_tv)
    TextView wechatTv;
    @BindView(R.id.about_phone_tv)
    TextView phoneTv;
    @BindView(R.id.about_email_tv)
    TextView emailTv;
    @BindView(R.id.about_address_tv)
    TextView addressTv;
    @BindView(R.id.about_c)
    TextView cTv;
    @BindView(R.id.about_company)
    TextView companyTv;
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.about_wechat)
    RelativeLayout wechat;
    @BindView(R.id.about_phone)
    RelativeLayout phone;
    @BindView(R.id.about_email)
    RelativeLayout email;
    @BindView(R.id.about_address)
    RelativeLayout address;
    @BindView(R.id.about_pc)
    RelativeLayout pc;

    /**
     * Null until a successful contact reply arrives. The WeChat row's click handler reads it at
     * tap time, so its value depends on whether the request has finished.
     */
    String wechatS;
    /**
     * Never assigned. The setLoading calls made through it still run, because setLoading is static
     * and is called by class name in the other activities, so Java resolves these calls
     * statically.
     */
    StatusBarUtils viewUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        titleTv.setText("关于我们");
        titleClose.setOnClickListener(view -> finish());
        // A new service object is made on each initUi call. The contact request is sent once, when
        // the screen is created.
        ServiceContactImpl serviceContactImpl = new ServiceContactImpl();
        //联系方式数据获取
        serviceContactImpl.requestContact(AboutActivity.this, new ServiceLinstener() {
            @Override
            public void Error(String msg) {
                viewUtil.setLoading(AboutActivity.this, false);
                MainThreadToast.showShort("网络连接失败");
            }

            @Override
            public void Success(String code, String data, String email, String phone, String weixin, String company, String logo_b, String qq, String domainkey, String add) {
                // Only the code "1" fills the views. Any other code leaves them unchanged and
                // shows a failure toast.
                if (code.equals("1")) {
                    addressTv.setText(add);
                    phoneTv.setText(phone);
                    companyTv.setText(company + "  版权所有");
                    pcTv.setText(domainkey);
                    wechatS = weixin;
                    emailTv.setText(email);
                    // The footer takes the domain value as it is. For example, a domainkey of
                    // "example.org" gives "© 2011-2018 example.org All Rights Reserved".
                    cTv.setText("© 2011-2018 " + domainkey + " All Rights Reserved");
                } else {
                    MainThreadToast.showShort("数据获取失败");
                }
                // The loading indicator is cleared after both branches, so it also stops on a
                // non-"1" reply.
                viewUtil.setLoading(AboutActivity.this, false);
            }
        });
        wechat.setOnClickListener(view -> {
            // Protects taps made before the reply arrives, or after a failed one, when there is
            // still no WeChat value to link to.
            if (wechatS == null) {
                return;
            }
            Intent intent = new Intent(AboutActivity.this, BrowserActivity.class);
            // The stored WeChat value is added directly after the base address. The name extra
            // tells the user to screenshot the page and scan it in WeChat.
            intent.putExtra("link", "http://www.gamecenter.example/"+wechatS);
            intent.putExtra("name", "请截屏至微信扫描");
            startActivity(intent);
        });
    }
}
