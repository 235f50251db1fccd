// Stand-in for SmartRefreshLayout's api.DefaultRefreshFooterCreator (not served by a registry): builds the footer of each new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
