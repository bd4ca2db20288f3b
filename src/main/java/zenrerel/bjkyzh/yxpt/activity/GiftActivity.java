/*
 * Shows the gift list for the user whose id arrives as the "uid" intent extra. MyGiftRequest loads
 * the list asynchronously. On failure the loading indicator is turned off and the message toasted;
 * on success it is turned off and the list is shown through GiftAdapter.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.GiftAdapter;
import zenrerel.bjkyzh.yxpt.bean.MyGiftData;
import zenrerel.bjkyzh.yxpt.request.MyGiftRequest;
import zenrerel.bjkyzh.yxpt.listener.MyGiftListener;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GiftActivity extends BaseActivity {
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView tv;
    @BindView(R.id.gift_list)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift);
        ButterKnife.bind(this);
        close.setOnClickListener(v -> finish());
        tv.setText("我的礼包");
        Intent intent = getIntent();
        // Null when the extra is missing; it is passed to the request as is.
        String uid = intent.getStringExtra("uid");
        new MyGiftRequest().loadMyGifts(this, uid, new MyGiftListener() {
            @Override
            public void error(String e) {
                StatusBarUtils.setLoading(GiftActivity.this, false);
                MainThreadToast.showShort(e);
            }

            @Override
            public void success(String code, List<MyGiftData> list) {
                StatusBarUtils.setLoading(GiftActivity.this, false);
                if (code.equals("1")) {
                    listView.setAdapter(new GiftAdapter(GiftActivity.this, R.layout.gift_item, list));
                }
            }
        });
    }
}
