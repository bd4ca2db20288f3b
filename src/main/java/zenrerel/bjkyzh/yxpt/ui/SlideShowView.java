/*
 * Shows a banner carousel. setData makes one CENTER_CROP ImageView per URL, loaded with Glide, and
 * one dot for each, then gives the views to a ViewPager through an adapter that serves the stored
 * views as they are. A page change recolors the dots. startAutoScroll posts slideTask on a
 * main-thread handler, and the task reposts itself every SLIDE_INTERVAL ms while autoScroll is set
 * and there are at least two pages. startSetupTask stops the task and clears everything, so the
 * expected order is startSetupTask, setData, startAutoScroll.
 */
package zenrerel.bjkyzh.yxpt.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zenrerel.bjkyzh.yxpt.entity.LunBoInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner slider: one page per image URL with a row of dots, moving to the next page every few
 * seconds once auto scroll is started.
 */
public class SlideShowView extends FrameLayout {
    /**
     * Delay in milliseconds before the first automatic move and between any two moves.
     */
    private static final long SLIDE_INTERVAL = 4000;

    /**
     * Bound to the main looper, so slideTask always changes the pager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager viewPager;
    private LinearLayout dots;
    /**
     * Page views in URL order. The adapter and slideTask both read the size of this list, and the
     * dot row holds one child per entry.
     */
    private final List<ImageView> pages = new ArrayList<>();
    /**
     * startAutoScroll sets this and stopAutoScroll clears it. Detaching leaves it set, so
     * onAttachedToWindow can resume the slide.
     */
    private boolean autoScroll;

    private final Runnable slideTask = new Runnable() {
        @Override
        public void run() {
            // The chain stops once scrolling is turned off or fewer than two pages remain. The
            // modulo wraps back to the start: with 3 pages, index 2 moves to (2+1)%3 = 0.
            if (autoScroll && pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, SLIDE_INTERVAL);
            }
        }
    };

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Gives the pager a unique id, which Android needs to save and restore a view's state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Lifts the dot row 8dp above the bottom edge, over the images.
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the page, including after a manual swipe.
                markDot(position);
            }
        });
    }

    /**
     * Stops any running slide and empties the slider before new data is set.
     */
    public void startSetupTask() {
        stopAutoScroll();
        pages.clear();
        dots.removeAllViews();
        // Detaching the adapter makes the pager drop the pages of the old data.
        viewPager.setAdapter(null);
    }

    /**
     * Shows one page per URL; infos, the banner items the URLs were made from, are not needed for that.
     */
    public void setData(String[] urls, List<LunBoInfo> infos) {
        // setData clears the old pages and dots itself, so it also works without startSetupTask.
        // Each URL then adds one page and one dot, which keeps the two counts equal.
        pages.clear();
        dots.removeAllViews();
        for (String url : urls) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(url).into(page);
            pages.add(page);

            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        // The adapter hands out the stored views themselves. That is why isViewFromObject compares
        // by identity and destroyItem only detaches the view, which stays in pages.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Highlights the first dot because the pager starts on page 0. With no URLs there are no
        // dots, and the loop does nothing.
        markDot(0);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing the task first means a repeated call restarts the delay instead of running two
        // chains at once.
        handler.removeCallbacks(slideTask);
        handler.postDelayed(slideTask, SLIDE_INTERVAL);
    }

    private void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(slideTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the handler from sliding a detached view. autoScroll keeps its value for the next
        // attach.
        handler.removeCallbacks(slideTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    private void markDot(int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Each dot gets its own oval drawable: white for the selected one, the second color
            // for the rest.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel. At density 1.5, dp(3) = 3*1.5+0.5 =
        // 5.0, which gives 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
