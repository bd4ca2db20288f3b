/*
 * Declares loading the detail of one ZT entry by id into an IHome_ZTXQListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.IHome_ZTXQListener;

/**
 * 主页面ZT项目的数据明细API
 */
public interface HomeZtDetailApi {
    void loadHomeZtDetail(Activity activity, String id, IHome_ZTXQListener listener);
}
