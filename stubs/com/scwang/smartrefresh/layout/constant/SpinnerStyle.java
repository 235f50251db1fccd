// Stand-in for SmartRefreshLayout's constant.SpinnerStyle (not served by a registry): how a header/footer shows while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Keeps its height and moves in with the content. */
    Translate,
    /** Grows with the pull distance. */
    Scale
}
