/*
 * Declares a paged, filtered list load that takes sid plus sort, tezheng, size and createtime
 * filter strings.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.INewFLListener;

public interface NewFlApi {
    void loadNewFl(Activity activity, String sid, int page, String sort, String tezheng, String size, String createtime, INewFLListener listener);
}
