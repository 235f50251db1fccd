/*
 * Binds the frg_home layout, a LinearLayout holding a refresh layout, a nested scroll view, a
 * pager with its indicator, a top image, a RecyclerView and an included layout. The included
 * layout is wrapped in its own LayoutFrgHomeNewsBinding. inflate builds the tree and hands its
 * root to bind. bind resolves the included layout first, then the remaining seven ids, and builds
 * the binding only when all are present. The nested binding is exposed as includeNews, so callers
 * reach that part of the screen through a second binding object.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view: bind finds the include's root by id and passes it to
   * LayoutFrgHomeNewsBinding.bind.
   */
  @NonNull
  public final LayoutFrgHomeNewsBinding includeNews;

  @NonNull
  public final ViewPagerIndicator indicatorLine;

  @NonNull
  public final ImageView ivTopcard;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager vpTop;

  private FrgHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFrgHomeNewsBinding includeNews, @NonNull ViewPagerIndicator indicatorLine,
      @NonNull ImageView ivTopcard, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull ViewPager vpTop) {
    this.rootView = rootView;
    this.includeNews = includeNews;
    this.indicatorLine = indicatorLine;
    this.ivTopcard = ivTopcard;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.rlTop = rlTop;
    this.vpTop = vpTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled below with addView instead of by the inflater, so root is always
    // the inflated layout's own root and bind can cast it.
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.includeNews;
      // Looked up as a plain View because it is passed on whole to LayoutFrgHomeNewsBinding.bind
      // rather than kept itself.
      View includeNews = rootView.findViewById(id);
      if (includeNews == null) {
        break missingId;
      }
      // The nested bind runs before the other seven ids are checked, so it still runs when a later
      // lookup fails and this binding is never built.
      LayoutFrgHomeNewsBinding binding_includeNews = LayoutFrgHomeNewsBinding.bind(includeNews);

      id = R.id.indicator_line;
      ViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.iv_topcard;
      ImageView ivTopcard = rootView.findViewById(id);
      if (ivTopcard == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.vp_top;
      ViewPager vpTop = rootView.findViewById(id);
      if (vpTop == null) {
        break missingId;
      }

      return new FrgHomeBinding((LinearLayout) rootView, binding_includeNews, indicatorLine,
          ivTopcard, mNestedScrollView, mRecyclerView, mRefreshLayout, rlTop, vpTop);
    }
    // With rl_top missing, for example, id equals R.id.rl_top here and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
