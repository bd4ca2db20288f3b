// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves: the layout's API.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Colours of header and footer: [0] background, [1] text. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    /** Whether pulling down starts a refresh. */
    RefreshLayout setEnableRefresh(boolean enable);

    /** Whether the content springs back past its edges after a fling (this layout never overshoots). */
    RefreshLayout setEnableOverScrollBounce(boolean enable);

    /** Whether pulling up loads more while the content does not fill the layout. */
    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Marks that there is nothing more to load: the footer says so and no more loads start. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);

    boolean isRefreshing();

    boolean isLoading();

    boolean isLoadmoreFinished();
}
