// Stand-in for lygttpod SuperTextView 2.x (com.allen.library), which no registry serves: a row with an icon and a text on its left.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A clickable row: an icon, then a text, on its left side. */
public class SuperTextView extends RelativeLayout {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final ImageView leftIconIV;
    private final TextView leftTextView;
    private OnSuperTextViewClickListener clickListener;

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet reaches only RelativeLayout: this stub reads none of the library's own
     * attributes, such as the left text or icon, so rows stay empty until setLeftString or
     * getLeftIconIV fill them, unlike SuperTextView, which sets them from the layout file.
     */
    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(padding, 0, padding, 0);

        leftIconIV = new ImageView(context);
        leftIconIV.setScaleType(ImageView.ScaleType.FIT_CENTER);
        left.addView(leftIconIV, new LinearLayout.LayoutParams(dp(20), dp(20)));

        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftTextView.setSingleLine(true);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(10);
        left.addView(leftTextView, textParams);

        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickListener(SuperTextView.this);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftTextView.setText(string);
        return this;
    }

    public ImageView getLeftIconIV() {
        return leftIconIV;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        clickListener = listener;
        return this;
    }
}
