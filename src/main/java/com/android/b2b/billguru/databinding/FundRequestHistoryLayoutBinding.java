/*
 * Declares the view handles for a screen holding a SwipeRefreshLayout, a RecyclerView, a
 * SearchView, a ProgressBar and a TextView, plus static inflate and bind entry points. Every
 * overload ends in ViewDataBinding with R.layout.fund_request_history_layout. That call builds the
 * concrete subclass and passes the views into the protected constructor. Callers can use the
 * fields directly once inflation returns.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.fund_request_history_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FundRequestHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameter order must match the order in which the concrete subclass passes its slots.
   * swipeRefresh comes from the root slot rather than from an id slot.
   */
  protected FundRequestHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      SwipeRefreshLayout swipeRefresh,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FundRequestHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated layout is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundRequestHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundRequestHistoryLayoutBinding>inflateInternal(inflater, R.layout.fund_request_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FundRequestHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the XML root's layout parameters are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundRequestHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundRequestHistoryLayoutBinding>inflateInternal(inflater, R.layout.fund_request_history_layout, null, false, component);
  }

  public static FundRequestHistoryLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated fund_request_history_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundRequestHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper returns for this view.
    return (FundRequestHistoryLayoutBinding)bind(component, view, R.layout.fund_request_history_layout);
  }
}
