/*
 * An image view that sets its height from its width and the drawable's aspect ratio, and falls
 * back to normal ImageView measuring when that ratio cannot be used.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按图片宽高比自动计算高度的 ImageView（宽度由布局决定）
 */
public class AutoHeightImage extends AppCompatImageView {

    public AutoHeightImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Needs a drawable with a positive intrinsic size and a width spec of EXACTLY or AT_MOST.
        // The height spec is ignored in this branch.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            // Rounded up: a width of 1080 with a 400×300 drawable gives ceil(1080·300/400) = 810.
            int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
