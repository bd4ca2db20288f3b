/*
 * RecyclerView decoration that pads each item from two spacing values fixed at construction and
 * leaves onDraw to the default. getItemOffsets reads the orientation and item count from the
 * parent's layout manager, so the list must use LinearLayoutManager or a subclass of it.
 */
package app.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;
    private int verticalSpacing;

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException for any other layout manager, and a null manager
        // fails at getOrientation.
        final LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        // Every item gets top and left spacing. This branch decides whether the item at adapter
        // position lm.getItemCount() - 1 also gets bottom padding or right padding.
        if (lm.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.bottom = verticalSpacing;
            }
            // Example, vertical, verticalSpacing 8, three items: each gets top 8 and only the last
            // also gets bottom 8. The gaps between items, above the first and below the last are
            // all 8.
            outRect.top = verticalSpacing;
            outRect.right = horizontalSpacing;
            outRect.left = horizontalSpacing;
        } else {
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.right = horizontalSpacing;
            }
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            // Horizontal items get the vertical spacing both above and below; bottom copies the
            // top value that was just set.
            outRect.bottom = outRect.top;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
