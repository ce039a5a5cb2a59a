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
 * Holds references to the views of date_filter_history_layout: the date range buttons, the search
 * view, the entries spinner, the list and its empty or loading states.
 */
public abstract class DateFilterHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Spinner displayEntriesSpinner;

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

  protected DateFilterHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner displayEntriesSpinner, TextView fromDateBtn,
      RelativeLayout layoutTwo, ProgressBar progressBar, RecyclerView recyclerView,
      SearchView searchView, TextView show, RelativeLayout spinnerLayout, TextView toDateBtn,
      TextView tvNoData) {
    // The base class must be built before any field is assigned; zero local fields means nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayEntriesSpinner = displayEntriesSpinner;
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates date_filter_history_layout; passing root while attachToRoot is false still lets
    // root supply the layout params.
    return ViewDataBinding.<DateFilterHistoryLayoutBinding>inflateInternal(inflater, R.layout.date_filter_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFilterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root element are not resolved against a
    // container.
    return ViewDataBinding.<DateFilterHistoryLayoutBinding>inflateInternal(inflater, R.layout.date_filter_history_layout, null, false, component);
  }

  public static DateFilterHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateFilterHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from date_filter_history_layout; any other view gives a
    // binding that does not fit it.
    return (DateFilterHistoryLayoutBinding)bind(component, view, R.layout.date_filter_history_layout);
  }
}
