// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves: the classic text header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ClassicsRow;

/** A 60dp row that tells the user what a pull down does: 下拉可以刷新 / 释放立即刷新 / 正在刷新... */
public class ClassicsHeader extends ClassicsRow implements RefreshHeader {
    public static final String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static final String REFRESH_HEADER_FINISH = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, REFRESH_HEADER_PULLDOWN);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // Translate is the only style: SmartRefreshLayout always slides this row together with the content.
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        progressView.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        switch (newState) {
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLDOWN);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case None:
                if (oldState == RefreshState.Refreshing) {
                    titleText.setText(REFRESH_HEADER_FINISH);
                }
                break;
            default:
                break;
        }
    }
}
