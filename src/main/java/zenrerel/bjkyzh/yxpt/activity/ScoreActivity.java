/*
 * Shows the signed-in user's score balance and score history. onCreate binds the views, and then
 * initUi sizes the header for the status bar, reads the user id from default preferences and
 * requests the scores. The listener sets the status-bar style in both outcomes. On code "1" it
 * fills the balance and list; on any other code it hides the list only when the list is empty.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.MyScoreAdapter;
import zenrerel.bjkyzh.yxpt.bean.MyScoreData;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.request.MyScoreRequest;
import zenrerel.bjkyzh.yxpt.listener.MyScoreListener;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ScoreActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.tv_balance)
    TextView scoreTv;
    @BindView(R.id.my_score_list)
    ListView listView;
    private SharedPreferences sp;

    @BindView(R.id.act_score_top)
    RelativeLayout top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_score);
        ButterKnife.bind(this);

        initUi();
    }

    private void initUi() {
        //沉浸式状态栏兼容处理
        StatusBarUtils.setImmersive(this);
        // The header grows only when the status bar height is at most dp2px(this, 84). For
        // example, with a status bar of 72 and dp2px(this, 84) of 252, the header becomes 72 +
        // dp2px(this, 132).
        if (StatusBarUtils.getStatusBarHeight(this) <= DensityUtils.dp2px(this, 84)) {//根据不同手机,设置状态栏高度
            ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(
                    this, 132);
            top.setLayoutParams(layoutParams);
        }
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored id this is an empty string, and the request is still sent with it.
        String uid = sp.getString(GlobalConsts.User_id, "");

        //标题栏
        titleClose.setOnClickListener(v -> finish());
        titleTv.setText("我的积分");

        new MyScoreRequest().loadMyScores(this, uid, new MyScoreListener() {
            @Override
            public void error(String errorMsg) {
                // The status-bar style is set after the request finishes on both paths, so it
                // applies whether loading fails or succeeds.
                StatusBarUtils.setStatusBarStyle(ScoreActivity.this, false);
                MainThreadToast.showShort(errorMsg);
            }

            @Override
            public void success(String code, String balance, List<MyScoreData> list) {
                StatusBarUtils.setStatusBarStyle(ScoreActivity.this, false);
                // Only code "1" sets the balance and the adapter. On other codes the balance text
                // is left unchanged and the list is hidden only when empty.
                if (code.equals("1")) {
                    scoreTv.setText(balance);
                    listView.setAdapter(new MyScoreAdapter(ScoreActivity.this, R.layout.myscore_item, list));
                } else {
                    if (list.size() == 0) {
                        listView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
