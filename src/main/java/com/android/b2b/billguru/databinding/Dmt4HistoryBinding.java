/*
 * Exposes the seven views of R.layout.dmt4_history as final fields set once in the constructor:
 * two Buttons, a ProgressBar, a RecyclerView, a SearchView, a SwipeRefreshLayout and a TextView.
 * The static inflate overloads all reach inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind. Either way, the class registered for the layout creates
 * the binding and fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.dmt4_history. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4HistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button fromDateBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the androidx.appcompat SearchView, not android.widget.SearchView, so the view passed
   * in must be that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Button toDateBtn;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the other
   * arguments are stored as given.
   */
  protected Dmt4HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fromDateBtn,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      SwipeRefreshLayout swipeRefresh,
      Button toDateBtn,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateBtn = fromDateBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toDateBtn = toDateBtn;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static Dmt4HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dmt4HistoryBinding>inflateInternal(inflater, R.layout.dmt4_history, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view group.
    return ViewDataBinding.<Dmt4HistoryBinding>inflateInternal(inflater, R.layout.dmt4_history, null, false, component);
  }

  public static Dmt4HistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4HistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for R.layout.dmt4_history over view to this type.
    return (Dmt4HistoryBinding)bind(component, view, R.layout.dmt4_history);
  }
}
