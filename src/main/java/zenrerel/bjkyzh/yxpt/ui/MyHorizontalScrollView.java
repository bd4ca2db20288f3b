package zenrerel.bjkyzh.yxpt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of the views an adapter makes (e.g. screenshots); a tap on one reports its
 * position.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the strip's content with the adapter's first count views.
     */
    public void bindAdapter(BaseAdapter adapter, int count) {
        ViewGroup container = getContainer();
        container.removeAllViews();
        int n = Math.min(count, adapter.getCount());
        for (int i = 0; i < n; i++) {
            final int position = i;
            View item = adapter.getView(i, null, container);
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            });
            container.addView(item);
        }
        setVisibility(VISIBLE);
    }

    /**
     * The horizontal row holding the items: the layout's own child if it has one, else a new one.
     */
    private ViewGroup getContainer() {
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            return (ViewGroup) getChildAt(0);
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return row;
    }
}
