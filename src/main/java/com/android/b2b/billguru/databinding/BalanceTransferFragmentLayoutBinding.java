/*
 * Holds typed, final references to every view with an id in the balance_transfer_fragment_layout
 * layout, so callers reach the RecyclerView, the spinners, the search view and the text views
 * without findViewById. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads attach a binding to a view that was inflated earlier. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views once through the protected constructor, and the fields cannot change after
 * that.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Cannot be instantiated directly; a subclass must pass every view to the protected constructor.
 */
public abstract class BalanceTransferFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView applied;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Spinner displayEntriesSpinner;

  @NonNull
  public final TextInputEditText filterEditText;

  @NonNull
  public final TextInputLayout filterEditTextRoot;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fromDateBtn;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spFilterType;

  @NonNull
  public final Spinner spSelectStatus;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView toDateBtn;

  @NonNull
  public final CheckBox totalEntires;

  @NonNull
  public final TextView tvBalanceTransfer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectStatus;

  @NonNull
  public final TextView two;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in that same position. Many of them are TextView, so a swapped pair would still compile
   * but point a field at the wrong widget.
   */
  protected BalanceTransferFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applied, TextView close, LinearLayout dateLayout,
      Spinner displayEntriesSpinner, TextInputEditText filterEditText,
      TextInputLayout filterEditTextRoot, LinearLayout filterLayout, TextView four,
      TextView fromDateBtn, TextView next, TextView one, TextView previous,
      RecyclerView rvTransaction, SearchView searchView, Spinner spFilterType, Spinner spSelectStatus,
      TextView three, TextView toDateBtn, CheckBox totalEntires, TextView tvBalanceTransfer,
      TextView tvDate, TextView tvFilter, TextView tvFilterTitle, TextView tvNoData,
      TextView tvSelectStatus, TextView two) {
    // Java requires the super call first; it records the binding component, the root view and the
    // number of observed local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applied = applied;
    this.close = close;
    this.dateLayout = dateLayout;
    this.displayEntriesSpinner = displayEntriesSpinner;
    this.filterEditText = filterEditText;
    this.filterEditTextRoot = filterEditTextRoot;
    this.filterLayout = filterLayout;
    this.four = four;
    this.fromDateBtn = fromDateBtn;
    this.next = next;
    this.one = one;
    this.previous = previous;
    this.rvTransaction = rvTransaction;
    this.searchView = searchView;
    this.spFilterType = spFilterType;
    this.spSelectStatus = spSelectStatus;
    this.three = three;
    this.toDateBtn = toDateBtn;
    this.totalEntires = totalEntires;
    this.tvBalanceTransfer = tvBalanceTransfer;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.tvNoData = tvNoData;
    this.tvSelectStatus = tvSelectStatus;
    this.two = two;
  }

  /**
   * The root gives layout params to the layout's root element, and attachToRoot decides whether
   * the new view is also added to root. Pass false when the caller adds the view itself, as a
   * fragment's onCreateView does.
   */
  @NonNull
  public static BalanceTransferFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceTransferFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the given
    // layout id.
    return ViewDataBinding.<BalanceTransferFragmentLayoutBinding>inflateInternal(inflater, R.layout.balance_transfer_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceTransferFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by routing through the component overload, which
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceTransferFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceTransferFragmentLayoutBinding>inflateInternal(inflater, R.layout.balance_transfer_fragment_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from balance_transfer_fragment_layout, for example one inflated
   * with a plain LayoutInflater call.
   */
  public static BalanceTransferFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceTransferFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(Object, View, int) returns the general ViewDataBinding, so the cast
    // narrows it. The layout id selects which binding to build for the view.
    return (BalanceTransferFragmentLayoutBinding)bind(component, view, R.layout.balance_transfer_fragment_layout);
  }
}
