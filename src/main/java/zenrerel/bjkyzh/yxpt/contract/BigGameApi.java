/*
 * Declares a paged load of big-game data, delivered to a BigGameListener.
 */
package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.BigGameListener;

public interface BigGameApi {
    void loadBigGames(Activity activity, int page, BigGameListener listener);
}
