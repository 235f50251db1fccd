// Stand-in for SmartRefreshLayout's api.RefreshLayout (not served by a registry): the layout as its creators and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);
}
