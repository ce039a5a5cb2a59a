/*
 * Declares typed fields for the views of electricity_history_layout and the static inflate and
 * bind entry points. inflate creates a new tree and bind wraps an existing one; both return the
 * concrete subclass, whose constructor fills every final field once. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. In
 * ElectricityHistoryLayoutBindingImpl, swipeRefresh is the layout's root view, so it is the same
 * view getRoot() returns.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.electricity_history_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ElectricityHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Spinner displayEntriesSpinner;

  /**
   * one and four are TextViews, while two and three are TextInputEditText. Code that treats these
   * four fields alike must allow for the different types.
   */
  @NonNull
  public final TextView four;

  /**
   * fromDateBtn and toDateBtn are TextInputEditText fields, not Buttons.
   */
  @NonNull
  public final TextInputEditText fromDateBtn;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView one;

  @NonNull
  public final LinearLayout paginationLayout;

  @NonNull
  public final TextView previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * This field holds the root of the layout, so changing its visibility or removing it affects the
   * whole tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputEditText three;

  @NonNull
  public final TextInputEditText toDateBtn;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextInputEditText two;

  /**
   * Parameters follow the slot order in ElectricityHistoryLayoutBindingImpl, except swipeRefresh,
   * which that class fills from slot 0, the root. The order must be kept in step with that class's
   * casts.
   */
  protected ElectricityHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner displayEntriesSpinner,
      TextView four,
      TextInputEditText fromDateBtn,
      TextView next,
      TextView one,
      LinearLayout paginationLayout,
      TextView previous,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      SwipeRefreshLayout swipeRefresh,
      TextInputEditText three,
      TextInputEditText toDateBtn,
      TextView tvNoData,
      TextInputEditText two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayEntriesSpinner = displayEntriesSpinner;
    this.four = four;
    this.fromDateBtn = fromDateBtn;
    this.next = next;
    this.one = one;
    this.paginationLayout = paginationLayout;
    this.previous = previous;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.three = three;
    this.toDateBtn = toDateBtn;
    this.tvNoData = tvNoData;
    this.two = two;
  }

  @NonNull
  public static ElectricityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectricityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectricityHistoryLayoutBinding>inflateInternal(inflater, R.layout.electricity_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ElectricityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectricityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ElectricityHistoryLayoutBinding>inflateInternal(inflater, R.layout.electricity_history_layout, null, false, component);
  }

  public static ElectricityHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectricityHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an electricity_history_layout tree; the cast returns the
    // binding as this type.
    return (ElectricityHistoryLayoutBinding)bind(component, view, R.layout.electricity_history_layout);
  }
}
