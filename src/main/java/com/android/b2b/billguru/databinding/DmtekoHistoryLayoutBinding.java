/*
 * Exposes the views of the history layout as typed public fields, among them a Spinner, a
 * SearchView, a RecyclerView, a SwipeRefreshLayout, a ProgressBar and several TextViews. A
 * concrete subclass maps the views by id and calls the protected constructor, which stores each
 * one once, so the fields never change afterwards. Callers get an instance through the inflate
 * overloads, which inflate the layout and bind it in one step, or through bind on a root that is
 * already inflated. Every overload without a component argument reads DataBindingUtil's default
 * component.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dmteko_history_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DmtekoHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Spinner displayEntriesSpinner;

  @NonNull
  public final TextView entries;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fromDateBtn;

  @NonNull
  public final RelativeLayout layoutTwo;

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

  @NonNull
  public final TextView show;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView toDateBtn;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView two;

  /**
   * Parameters arrive in alphabetical order of field name and are stored unchanged; the subclass
   * fills them from its mapped-view array, so adding or reordering a view means changing both
   * lists together.
   */
  protected DmtekoHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout,
      Spinner displayEntriesSpinner,
      TextView entries,
      TextView four,
      TextView fromDateBtn,
      RelativeLayout layoutTwo,
      TextView next,
      TextView one,
      LinearLayout paginationLayout,
      TextView previous,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      TextView show,
      RelativeLayout spinnerLayout,
      SwipeRefreshLayout swipeRefresh,
      TextView three,
      TextView toDateBtn,
      TextView tvNoData,
      TextView two) {
    // Passes the observed-field count through so the base class can size its listener table before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.displayEntriesSpinner = displayEntriesSpinner;
    this.entries = entries;
    this.four = four;
    this.fromDateBtn = fromDateBtn;
    this.layoutTwo = layoutTwo;
    this.next = next;
    this.one = one;
    this.paginationLayout = paginationLayout;
    this.previous = previous;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.show = show;
    this.spinnerLayout = spinnerLayout;
    this.swipeRefresh = swipeRefresh;
    this.three = three;
    this.toDateBtn = toDateBtn;
    this.tvNoData = tvNoData;
    this.two = two;
  }

  @NonNull
  public static DmtekoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dmteko_history_layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it; the layout id must belong to this class or the
    // cast fails.
    return ViewDataBinding.<DmtekoHistoryLayoutBinding>inflateInternal(inflater, R.layout.dmteko_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DmtekoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and comes back
    // detached, so the caller adds it where needed.
    return ViewDataBinding.<DmtekoHistoryLayoutBinding>inflateInternal(inflater, R.layout.dmteko_history_layout, null, false, component);
  }

  public static DmtekoHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtekoHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base-class bind resolves the binding by layout
    // id and the result is cast to this type.
    return (DmtekoHistoryLayoutBinding)bind(component, view, R.layout.dmteko_history_layout);
  }
}
