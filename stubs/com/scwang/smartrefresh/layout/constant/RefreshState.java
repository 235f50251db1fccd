// Stand-in for SmartRefreshLayout's constant.RefreshState (not served by a registry): the layout's pull/refresh/load states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
