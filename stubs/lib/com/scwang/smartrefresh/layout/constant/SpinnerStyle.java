// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves: how header/footer move.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header or footer slides in together with the content. */
    Translate
}
