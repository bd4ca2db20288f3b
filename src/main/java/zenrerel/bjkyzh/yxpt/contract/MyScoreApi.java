/*
 * Declares loading one user's scores by uid, with results sent to a MyScoreListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.MyScoreListener;

public interface MyScoreApi {
    void loadMyScores(Activity activity, String uid, MyScoreListener listener);
}
