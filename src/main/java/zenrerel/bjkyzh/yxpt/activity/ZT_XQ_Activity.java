/*
 * Shows one topic. It binds its views with ButterKnife, asks TopicDetailRequest for the topic
 * named by the "id" extra, and fills in the title, banner image, keywords, expandable body and
 * game facts once the callback delivers them. Until then the title bar reads 专题详情 and the other
 * fields keep their layout text.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.ZT_GameInfo;
import zenrerel.bjkyzh.yxpt.bean.ZT_Info;
import zenrerel.bjkyzh.yxpt.request.TopicDetailRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 专题详情: one topic (extra "id") with its picture, text and the facts of its game.
 */
public class ZT_XQ_Activity extends BaseActivity {
    @BindView(R.id.close)
    AutoLinearLayout close;
    @BindView(R.id.line_wf)
    TextView lineWf;
    @BindView(R.id.titlebar_close)
    ImageView titlebarClose;
    @BindView(R.id.titlebar_title)
    TextView titlebarTitle;
    @BindView(R.id.zt_image_top)
    ImageView ztImageTop;
    @BindView(R.id.line_xq)
    TextView lineXq;
    @BindView(R.id.tv_zt_xq)
    TextView tvZtXq;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.line_xx)
    TextView lineXx;
    @BindView(R.id.zt_size)
    TextView ztSize;
    @BindView(R.id.zt_xt)
    TextView ztXt;
    @BindView(R.id.zt_yy)
    TextView ztYy;
    @BindView(R.id.zt_bb)
    TextView ztBb;
    @BindView(R.id.zt_lx)
    TextView ztLx;
    @BindView(R.id.zt_sj)
    TextView ztSj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zt_xq);
        // Must follow setContentView so that the annotated fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
        close.setOnClickListener(v -> finish());
        titlebarTitle.setText("专题详情");
        String id = getIntent().getStringExtra("id");
        // A missing id is sent as an empty string rather than skipping the request.
        if (id == null) {
            id = "";
        }
        // showTopic is passed as the callback and receives the topic together with its game.
        new TopicDetailRequest().loadHomeZtDetail(this, id, this::showTopic);
    }

    private void showTopic(ZT_Info info, ZT_GameInfo game) {
        // The reply can arrive after the screen is closing, so nothing is written then. A null
        // topic also leaves the screen as it was.
        if (isFinishing() || info == null) {
            return;
        }
        titlebarTitle.setText(info.getTitle());
        // The topic's image path is appended to a fixed host. The placeholder shows while the
        // image loads.
        Glide.with(this)
                .load("http://www.gamecenter.example/" + info.getBgimg())
                .apply(RequestOptions.placeholderOf(R.mipmap.jzsb_b))
                .into(ztImageTop);
        tvZtXq.setText(info.getKeywords());
        expandTextView.setText(info.getContent());
        // Game facts are optional. With no game, the six fact fields keep their layout text.
        if (game != null) {
            // Size is shown in megabytes by appending "M", so 125 becomes "125M".
            ztSize.setText(game.getSize() + "M");
            ztXt.setText(game.getSystem());
            ztYy.setText(game.getLanguage());
            ztBb.setText(game.getVersion());
            ztLx.setText(game.getType());
            ztSj.setText(game.getTime());
        }
    }
}
