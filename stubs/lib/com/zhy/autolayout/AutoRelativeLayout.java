// Stand-in for zhy AutoLayout (com.zhy.autolayout), which no registry serves: a plain RelativeLayout (layouts here are sized in dp).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
