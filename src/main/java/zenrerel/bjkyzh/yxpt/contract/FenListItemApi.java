/*
 * Declares a paged load of the items in one category, chosen by typeId, reported to a
 * FenListItemListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.FenListItemListener;

/**
 * FenList Item API Interface
 * 请求游戏列表分类的数据项服务
 */
public interface FenListItemApi {
    void loadFenListItems(Activity activity, FenListItemListener callBack, String typeId, int page);
}
