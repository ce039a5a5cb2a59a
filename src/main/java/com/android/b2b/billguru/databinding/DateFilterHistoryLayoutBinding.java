/*
 * Exposes eleven views of the date filter history layout as typed fields, so callers reach them
 * without findViewById. They include a spinner, two date TextViews, a search view, a RecyclerView,
 * a progress bar and a no-data label. The static inflate overloads build the tree from
 * R.layout.date_filter_history_layout, and bind wraps a tree that is already inflated. Each
 * overload without a component argument forwards to the one that takes it, passing
 * DataBindingUtil's default component. A subclass must supply the views in the constructor's
 * parameter order.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.date_filter_history_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DateFilterHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Spinner displayEntriesSpinner;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView fromDateBtn;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView show;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView toDateBtn;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow alphabetical field order, from displayEntriesSpinner to tvNoData. This
   * differs from the slot numbers the subclass assigns, so the subclass remaps them. Five of the
   * views are TextViews and two are RelativeLayouts, so a wrong order among those still compiles.
   */
  protected DateFilterHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner displayEntriesSpinner,
      TextView filter,
      TextView fromDateBtn,
      RelativeLayout layoutTwo,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      TextView show,
      RelativeLayout spinnerLayout,
      TextView toDateBtn,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayEntriesSpinner = displayEntriesSpinner;
    this.filter = filter;
    this.fromDateBtn = fromDateBtn;
    this.layoutTwo = layoutTwo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.show = show;
    this.spinnerLayout = spinnerLayout;
    this.toDateBtn = toDateBtn;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // the caller has to place binding.getRoot() into a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateFilterHistoryLayoutBinding>inflateInternal(inflater, R.layout.date_filter_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the tree comes back unattached. Layout parameters
    // on its root element are then not resolved.
    return ViewDataBinding.<DateFilterHistoryLayoutBinding>inflateInternal(inflater, R.layout.date_filter_history_layout, null, false, component);
  }

  public static DateFilterHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateFilterHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is date_filter_history_layout.
    return (DateFilterHistoryLayoutBinding)bind(component, view, R.layout.date_filter_history_layout);
  }
}
