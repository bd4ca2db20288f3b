/*
 * Lists the signed-in user's exchange history. initUi reads the user ID from default shared
 * preferences, sets up the title bar and asks BuyHistoryLoader for the records. The listener then
 * ends the loading state and, depending on the result code, either fills the ListView through
 * BuyHistoryAdapter or shows the empty-state layout.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.BuyHistoryAdapter;
import zenrerel.bjkyzh.yxpt.bean.BuyHistoryData;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.listener.BuyHistoryListener;
import zenrerel.bjkyzh.yxpt.request.BuyHistoryLoader;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class BuyHistoryActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.buyhistory_linear)
    RelativeLayout none;
    @BindView(R.id.buyhistory_list)
    ListView listView;
    private SharedPreferences sp;

    private void initUi() {
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing ID is sent as an empty string rather than skipping the request.
        String user_id = sp.getString(GlobalConsts.User_id, "");
        title.setText("兑换记录");
        close.setOnClickListener(v -> finish());
        new BuyHistoryLoader().loadBuyHistory(this, user_id, new BuyHistoryListener() {
            @Override
            public void error(String res) {
                // On error only a short toast of the message appears; neither the list nor the
                // empty layout changes visibility.
                MainThreadToast.showShort(res);
                StatusBarUtils.showLoading(BuyHistoryActivity.this, false);
            }

            @Override
            public void success(String code, List<BuyHistoryData> dataList) {
                StatusBarUtils.showLoading(BuyHistoryActivity.this, false);
                // Code "1" shows the list and hides the empty layout, and code "0" does the
                // reverse. Any other code leaves both as the layout set them.
                if (code.equals("1")) {
                    listView.setVisibility(View.VISIBLE);
                    none.setVisibility(View.GONE);
                    BuyHistoryAdapter adapter = new BuyHistoryAdapter(BuyHistoryActivity.this, R.layout.buyhistory_item, dataList);
                    listView.setAdapter(adapter);
                } else
                if (code.equals("0")) {
                    listView.setVisibility(View.GONE);
                    none.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_buyhistory);
        // Views must be bound before initUi, which uses the title, close button, list and empty
        // layout.
        ButterKnife.bind(this);
        initUi();
    }
}
