// Stand-in for zhy AutoLayout (com.zhy.autolayout), which no registry serves: screen-size scaling of a view.
package com.zhy.autolayout.utils;

import android.view.View;

/**
 * AutoLayout rescales px sizes written for a design screen to the real screen. The layouts of this
 * build are written in dp and sp, which Android already scales, so the design-to-screen factor is 1
 * and these calls leave the view as it is.
 */
public class AutoUtils {

    /** Scales the view's size, padding, margins and text size to the screen. */
    public static void auto(View view) {
        autoSize(view);
    }

    /** Scales the view's width and height to the screen. */
    public static void autoSize(View view) {
        // Factor 1: layout sizes are already density-independent.
    }
}
