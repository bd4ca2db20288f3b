/*
 * Shows a result screen with a selectable card text and a close button. onCreate sets the layout
 * and status bar style, binds the annotated fields, then wires the buttons.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;

public class GameLb_SuccessActivity extends BaseActivity {
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.lb_card_title)
    TextView lbCardTitle;
    @BindView(R.id.lb_card)
    TextView lbCard;
    @BindView(R.id.ll_card)
    AutoLinearLayout llCard;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.btn_downloader)
    Button btnDownloader;

    /**
     * The card text is made selectable so the user can copy it; the close button simply finishes
     * this activity.
     */
    private void InitUI() {
        lbCard.setTextIsSelectable(true);
        btnClose.setOnClickListener(view -> GameLb_SuccessActivity.this.finish());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamelb_dialog);
        StatusBarUtils.setLightStatusBar(this, false);
        // Must follow setContentView, because binding looks the views up in the window; InitUI
        // must come after it since the fields are null until then.
        ButterKnife.bind(this);
        InitUI();
    }
}
