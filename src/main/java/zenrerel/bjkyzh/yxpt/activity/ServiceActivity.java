/*
 * Contact screen: after setting the title, it asks ServiceContactImpl for the contact details and
 * fills the email, phone and QQ labels from the Success callback. Both callbacks turn the loading
 * indicator off; Error shows the message as a short toast instead. Of the values Success receives,
 * only email, phone and qq are shown, and the same email fills both email labels.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.request.ServiceContactImpl;
import zenrerel.bjkyzh.yxpt.listener.ServiceLinstener;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ServiceActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.service_email)
    TextView emailTv;
    @BindView(R.id.service_email2)
    TextView email2Tv;
    @BindView(R.id.service_phone)
    TextView phoneTv;
    @BindView(R.id.service_qq)
    TextView qqTv;
    @BindView(R.id.title_close)
    LinearLayout titleStop;

    private void initUi() {
        titleStop.setOnClickListener(view -> {
            finish();
        });
        tv.setText("联系我们");
        ServiceContactImpl serviceContact = new ServiceContactImpl();
        // The callbacks arrive after the request completes, so the labels keep their layout text
        // until then.
        serviceContact.requestContact(this, new ServiceLinstener() {
            @Override
            public void Error(String msg) {
                StatusBarUtils.setLoading(ServiceActivity.this,false);
                MainThreadToast.showShort(msg.toString());
            }

            @Override
            public void Success(String code, String data, String email, String phone, String weixin, String company, String logo_b, String qq, String domainkey, String add) {
                StatusBarUtils.setLoading(ServiceActivity.this,false);
                emailTv.setText("邮箱 : "+email);
                email2Tv.setText("邮箱 : "+email);
                phoneTv.setText("电话 : "+phone);
                qqTv.setText("QQ : "+qq);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_service);
        ButterKnife.bind(this);
        // Runs after bind, because it sets listeners and text on the bound fields.
        initUi();
    }
}
