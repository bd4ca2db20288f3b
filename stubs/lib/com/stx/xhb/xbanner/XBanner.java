// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: a picture carousel that cycles its items.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one page at a time in a ViewPager, with a dot per item, and moves on to the next
 * item every {@link #AUTO_PLAY_INTERVAL} ms (back to the first after the last) while it is on
 * screen and not touched. The pictures are put into the page views by the {@link XBannerAdapter}
 * given to {@link #loadImage}; a tap on a page goes to the {@link OnItemClickListener}.
 */
public class XBanner extends RelativeLayout {

    public static final int AUTO_PLAY_INTERVAL = 5000;

    /** Puts item {@code model} into the page {@code view} (an ImageView unless a layout was given). */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final TextView tipView;
    private final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
    private final SparseArray<View> pageViews = new SparseArray<>();

    private List<?> models = new ArrayList<>();
    private List<String> tips;
    @LayoutRes
    private int itemLayoutId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean attached;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) {
                // After the last item this animates back across every page to the first, unlike
                // the library, which keeps moving forward through an endless loop of pages.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            scheduleAutoPlay();
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here the attributes reach only RelativeLayout. The library's XBanner also reads its own
     * attributes from them, such as the play interval, whether it plays and loops, and the dot and
     * caption styles. This stub ignores all of these, so every banner plays every 5 s and uses
     * fixed white dots and captions.
     */
    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        bottom.setPadding(padding, padding / 2, padding, padding / 2);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipView.setSingleLine(true);
        tipView.setVisibility(GONE);
        bottom.addView(tipView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        bottom.addView(pointContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, bottomParams);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ------------------------------------------------------------------ data

    /** Shows these items, each as an ImageView filled by the loadImage callback. */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        List<String> titles = new ArrayList<>();
        boolean anyTitle = false;
        if (models != null) {
            for (BaseBannerInfo info : models) {
                titles.add(info.getXBannerTitle());
                anyTitle |= info.getXBannerTitle() != null;
            }
        }
        setItems(0, models, anyTitle ? titles : null);
    }

    /** Shows these items with a caption each (tips may be null). */
    public void setData(List<?> models, List<String> tips) {
        setItems(0, models, tips);
    }

    /** Shows these items, each page inflated from {@code layoutResId}. */
    public void setData(@LayoutRes int layoutResId, List<?> models, List<String> tips) {
        setItems(layoutResId, models, tips);
    }

    private void setItems(@LayoutRes int layoutResId, List<?> newModels, List<String> newTips) {
        itemLayoutId = layoutResId;
        models = newModels == null ? new ArrayList<>() : newModels;
        tips = newTips;
        pageViews.clear();
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        buildPoints();
        showPosition(0);
        scheduleAutoPlay();
    }

    private void buildPoints() {
        pointContainer.removeAllViews();
        if (models.size() < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < models.size(); i++) {
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            point.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            pointContainer.addView(point, lp);
        }
    }

    private void showPosition(int position) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) pointContainer.getChildAt(i).getBackground();
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        if (tips != null && position >= 0 && position < tips.size() && tips.get(position) != null) {
            tipView.setText(tips.get(position));
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }

    /** Sets the callback that puts each item's picture into its page, and fills the pages already made. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        for (int i = 0; i < pageViews.size(); i++) {
            int position = pageViews.keyAt(i);
            if (position < models.size()) {
                adapter.loadBanner(this, models.get(position), pageViews.valueAt(i), position);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    // ------------------------------------------------------------------ auto play

    private void scheduleAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (attached && models.size() > 1) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(autoPlayTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scheduleAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // ------------------------------------------------------------------ pages

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View page;
            if (itemLayoutId != 0) {
                page = LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page = imageView;
            }
            final Object model = models.get(position);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, model, page, position);
                }
            });
            container.addView(page);
            pageViews.put(position, page);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (pageViews.get(position) == object) {
                pageViews.remove(position);
            }
        }
    }
}
