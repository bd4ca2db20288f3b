// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves: pull to refresh / load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view (its child in the layout file, e.g. a RecyclerView) with a header above
 * and a footer below it.
 * <ul>
 * <li>Pulling the content down past the header's height while it is at its top calls
 * {@link OnRefreshListener#onRefresh}.</li>
 * <li>Scrolling the content to its end, or pulling it up past the footer's height there, calls
 * {@link OnLoadmoreListener#onLoadmore}.</li>
 * <li>finishRefresh / finishLoadmore end the state (after the given delay) and slide the content
 * back.</li>
 * </ul>
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private View contentView;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private int[] primaryColors;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadmoreWhenContentNotFull = false;
    private boolean loadmoreFinished = false;

    private RefreshState state = RefreshState.None;
    private float spinner;
    private ValueAnimator spinnerAnimator;

    private final int touchSlop;
    private float downY;
    private float downSpinner;
    private boolean dragging;

    private final Runnable finishRefreshAction = () -> {
        if (state == RefreshState.Refreshing) {
            moveTo(RefreshState.None);
            animateSpinner(0);
        }
    };
    private final Runnable finishLoadmoreAction = () -> {
        if (state == RefreshState.Loading) {
            moveTo(RefreshState.None);
            animateSpinner(0);
        }
    };

    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 || (dx == 0 && dy == 0)) {
                if (recyclerView.isComputingLayout()) {
                    post(SmartRefreshLayout.this::checkReachedEnd);
                } else {
                    checkReachedEnd();
                }
            }
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::checkReachedEnd;

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupChildren();
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).removeOnScrollListener(recyclerScrollListener);
            ((RecyclerView) contentView).addOnScrollListener(recyclerScrollListener);
        } else if (contentView != null) {
            getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(finishRefreshAction);
        removeCallbacks(finishLoadmoreAction);
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).removeOnScrollListener(recyclerScrollListener);
        } else {
            getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
    }

    /** Takes header, footer and content from the children, and builds a header/footer that is missing. */
    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
            } else if (contentView == null && !(child instanceof RefreshInternal)) {
                contentView = child;
            }
        }
        if (refreshHeader == null) {
            // With no creator set, this stub falls back to ClassicsHeader (and ClassicsFooter
            // below), unlike SmartRefreshLayout 1.0.x, whose built-in defaults are
            // BezierRadarHeader and BallPulseFooter.
            refreshHeader = sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(refreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (refreshFooter == null) {
            refreshFooter = sFooterCreater != null
                    ? sFooterCreater.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(refreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyPrimaryColors();
    }

    private void applyPrimaryColors() {
        if (primaryColors == null) {
            return;
        }
        if (refreshHeader != null) {
            refreshHeader.setPrimaryColors(primaryColors);
        }
        if (refreshFooter != null) {
            refreshFooter.setPrimaryColors(primaryColors);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        if (contentView != null) {
            LayoutParams lp = contentView.getLayoutParams();
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int childHeightSpec;
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (lp != null && lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(
                        Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(
                        Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
            }
            contentView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), childHeightSpec);
            contentHeight = contentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        for (RefreshInternal internal : new RefreshInternal[]{refreshHeader, refreshFooter}) {
            if (internal != null) {
                internal.getView().measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (contentView != null) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
        }
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            int bottom = getMeasuredHeight() - getPaddingBottom();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    private int headerHeight() {
        return refreshHeader == null ? 0 : refreshHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return refreshFooter == null ? 0 : refreshFooter.getView().getMeasuredHeight();
    }

    // ------------------------------------------------------------------ spinner (content offset)

    private void setSpinner(float value) {
        spinner = value;
        applySpinner();
    }

    private void applySpinner() {
        if (contentView != null) {
            contentView.setTranslationY(spinner);
        }
        if (refreshHeader != null) {
            refreshHeader.getView().setTranslationY(Math.max(0, spinner));
        }
        if (refreshFooter != null) {
            refreshFooter.getView().setTranslationY(Math.min(0, spinner));
        }
    }

    private void animateSpinner(float target) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        if (spinner == target) {
            return;
        }
        spinnerAnimator = ValueAnimator.ofFloat(spinner, target);
        spinnerAnimator.setDuration(ANIMATION_DURATION);
        spinnerAnimator.addUpdateListener(animation -> setSpinner((Float) animation.getAnimatedValue()));
        spinnerAnimator.start();
    }

    private void moveTo(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
    }

    // ------------------------------------------------------------------ starting refresh / load

    private void startRefresh() {
        moveTo(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private boolean canLoadmore() {
        return loadmoreListener != null && !loadmoreFinished && state == RefreshState.None;
    }

    private void startLoadmore() {
        moveTo(RefreshState.Loading);
        animateSpinner(-footerHeight());
        loadmoreListener.onLoadmore(this);
    }

    /** The content has been scrolled to its end: load the next page. */
    private void checkReachedEnd() {
        if (contentView == null || !canLoadmore() || dragging) {
            return;
        }
        if (!contentView.canScrollVertically(1) && contentView.canScrollVertically(-1)) {
            startLoadmore();
        }
    }

    private boolean contentFull() {
        return contentView.canScrollVertically(-1) || contentView.canScrollVertically(1);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentView == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downSpinner = spinner;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None) {
                    break;
                }
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !contentView.canScrollVertically(-1)) {
                    dragging = true;
                    downY = ev.getY();
                } else if (dy < -touchSlop && canLoadmore() && !contentView.canScrollVertically(1)
                        && (enableLoadmoreWhenContentNotFull || contentFull())) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float value = downSpinner + (ev.getY() - downY) * DRAG_RATE;
                if (!enableRefresh) {
                    value = Math.min(0, value);
                }
                if (loadmoreListener == null || loadmoreFinished) {
                    value = Math.max(0, value);
                }
                setSpinner(value);
                if (value > 0) {
                    moveTo(value >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (value < 0) {
                    moveTo(-value >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveTo(RefreshState.None);
                    startLoadmore();
                } else {
                    moveTo(RefreshState.None);
                    animateSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        primaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        // This layout moves the content only while the user drags it, never after a fling.
        return this;
    }

    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        enableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshAction);
        if (delayed <= 0) {
            finishRefreshAction.run();
        } else {
            postDelayed(finishRefreshAction, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(finishLoadmoreAction);
        if (delayed <= 0) {
            finishLoadmoreAction.run();
        } else {
            postDelayed(finishLoadmoreAction, delayed);
        }
        return this;
    }

    @Override
    public boolean isLoadmoreFinished() {
        // No code in this stub ever sets this flag, so it stays false and loading more is never
        // shut off, unlike SmartRefreshLayout 1.0.x, where setLoadmoreFinished(true) turns it on.
        return loadmoreFinished;
    }
}
