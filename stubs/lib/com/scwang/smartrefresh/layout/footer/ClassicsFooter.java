// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves: the classic text footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ClassicsRow;

/** A 60dp row under the content: 上拉加载更多 / 释放立即加载 / 正在加载... / 全部加载完成 */
public class ClassicsFooter extends ClassicsRow implements RefreshFooter {
    public static final String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static final String REFRESH_FOOTER_LOADING = "正在加载...";
    public static final String REFRESH_FOOTER_FINISH = "加载完成";
    public static final String REFRESH_FOOTER_ALLLOADED = "全部加载完成";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, REFRESH_FOOTER_PULLUP);
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        // Translate is the only style: SmartRefreshLayout always slides this row together with the content.
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        progressView.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        if (refreshLayout.isLoadmoreFinished()) {
            titleText.setText(REFRESH_FOOTER_ALLLOADED);
            return;
        }
        switch (newState) {
            case PullToUpLoad:
                titleText.setText(REFRESH_FOOTER_PULLUP);
                break;
            case ReleaseToLoad:
                titleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                titleText.setText(REFRESH_FOOTER_LOADING);
                break;
            case None:
                // This stub shows 加载完成 whenever the state goes from Loading back to None, and it
                // has no failed case. The library's footer sets its finish text in onFinish, which
                // is told whether the load succeeded.
                titleText.setText(oldState == RefreshState.Loading ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_PULLUP);
                break;
            default:
                break;
        }
    }
}
