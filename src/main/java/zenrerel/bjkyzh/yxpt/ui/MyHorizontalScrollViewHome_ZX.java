package zenrerel.bjkyzh.yxpt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

/**
 * The image strip of the news list: a MyHorizontalScrollView filled through setAdapter.
 */
public class MyHorizontalScrollViewHome_ZX extends MyHorizontalScrollView {

    public MyHorizontalScrollViewHome_ZX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter, int count) {
        bindAdapter(adapter, count);
    }
}
