/*
 * Declares one call that loads the category data for an activity into a FenLeiListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.FenLeiListener;

/**
 * FenLei API Interface
 * 请求游戏列表分类数据的服务
 */
public interface FenLeiApi {
    void loadFenLei(Activity activity, FenLeiListener callBack);
}
