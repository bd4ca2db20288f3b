package zenrerel.bjkyzh.yxpt.contract;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.listener.INewFLListener;

public interface NewFlApi {
    void loadNewFl(Activity activity, String sort, int page, String sdk, String order, String cat, String random, INewFLListener listener);
}
