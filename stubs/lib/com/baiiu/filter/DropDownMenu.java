// Stand-in for the baiiu DropDownMenu filter library (com.baiiu.filter), which no registry serves: written from this app's callers.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs above the content (the views this layout holds in its layout file). A tap on a tab
 * opens the panel its {@link MenuAdapter} supplies over the content, behind it a dimmed mask; a tap on
 * the same tab or on the mask closes it again.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TAB_TEXT_COLOR = 0xFF333333;
    private static final int TAB_SELECTED_COLOR = 0xFFFF6600;
    private static final String ARROW_DOWN = " ▼";
    private static final String ARROW_UP = " ▲";

    private final LinearLayout tabContainer;
    private final FrameLayout frameLayoutContainer;
    private final View maskView;
    private final FrameLayout panelContainer;

    private final List<TextView> tabs = new ArrayList<>();
    private final List<String> tabTexts = new ArrayList<>();
    private final List<View> panels = new ArrayList<>();
    private MenuAdapter menuAdapter;
    private int openPosition = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(Color.WHITE);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        frameLayoutContainer = new FrameLayout(context);
        addView(frameLayoutContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        maskView = new View(context);
        maskView.setBackgroundColor(0x88000000);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(v -> close());
        frameLayoutContainer.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        panelContainer = new FrameLayout(context);
        panelContainer.setVisibility(GONE);
        frameLayoutContainer.addView(panelContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The views of the layout file become the content, under the mask and the panels. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int contentIndex = 0;
        while (getChildCount() > 2) {
            View content = getChildAt(2);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            removeViewAt(2);
            frameLayoutContainer.addView(content, contentIndex++, new FrameLayout.LayoutParams(
                    lp == null ? FrameLayout.LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? FrameLayout.LayoutParams.MATCH_PARENT : lp.height));
        }
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        menuAdapter = adapter;
        tabContainer.removeAllViews();
        panelContainer.removeAllViews();
        tabs.clear();
        tabTexts.clear();
        panels.clear();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TAB_TEXT_COLOR);
            tab.setSingleLine(true);
            tab.setOnClickListener(v -> {
                if (openPosition == position) {
                    close();
                } else {
                    open(position);
                }
            });
            tabContainer.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            tabTexts.add(adapter.getMenuTitle(i));

            View panel = adapter.getView(i, panelContainer);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.bottomMargin = adapter.getBottomMargin(i);
            if (panel != null) {
                if (panel.getParent() instanceof ViewGroup) {
                    ((ViewGroup) panel.getParent()).removeView(panel);
                }
                panel.setVisibility(GONE);
                panel.setClickable(true);
                panelContainer.addView(panel, lp);
            }
            panels.add(panel);
            updateTab(i);
        }
    }

    private void updateTab(int position) {
        TextView tab = tabs.get(position);
        boolean open = position == openPosition;
        tab.setText(tabTexts.get(position) + (open ? ARROW_UP : ARROW_DOWN));
        tab.setTextColor(open ? TAB_SELECTED_COLOR : TAB_TEXT_COLOR);
    }

    /**
     * The mask and panel appear at once in this stub, unlike the library's DropDownMenu, which
     * animates them in.
     */
    private void open(int position) {
        if (menuAdapter == null || position < 0 || position >= panels.size() || panels.get(position) == null) {
            return;
        }
        int previous = openPosition;
        openPosition = position;
        for (int i = 0; i < panels.size(); i++) {
            if (panels.get(i) != null) {
                panels.get(i).setVisibility(i == position ? VISIBLE : GONE);
            }
        }
        maskView.setVisibility(VISIBLE);
        panelContainer.setVisibility(VISIBLE);
        if (previous >= 0) {
            updateTab(previous);
        }
        updateTab(position);
    }

    /** Closes the open panel, if any. */
    public void close() {
        if (openPosition < 0) {
            return;
        }
        int previous = openPosition;
        openPosition = -1;
        panelContainer.setVisibility(GONE);
        maskView.setVisibility(GONE);
        for (View panel : panels) {
            if (panel != null) {
                panel.setVisibility(GONE);
            }
        }
        updateTab(previous);
    }

    /** Shows {@code text} as the title of tab {@code position} (the choice made there) and closes the panel. */
    public void setPositionIndicatorText(int position, String text) {
        if (position >= 0 && position < tabs.size()) {
            tabTexts.set(position, text);
            updateTab(position);
        }
        close();
    }
}
