/*
 * Exposes the views of the recharge_transaction_layout layout: two date TextViews, a SearchView, a
 * SwipeRefreshLayout, a RecyclerView, a ProgressBar and a no-data TextView. The static inflate and
 * bind factories all resolve to that layout resource and return the concrete subclass through the
 * data binding library, which passes each view into the protected constructor. The fields are
 * final, so they refer to the same views for the binding's whole life.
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

public abstract class RechargeTransactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromDateBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView toDateBtn;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments match the fields in alphabetical order; fromDateBtn, toDateBtn and tvNoData are all
   * TextViews, so swapping them in a subclass compiles but binds the wrong views.
   */
  protected RechargeTransactionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromDateBtn, ProgressBar progressBar,
      RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefresh,
      TextView toDateBtn, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateBtn = fromDateBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toDateBtn = toDateBtn;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static RechargeTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflated method is deprecated.  Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static RechargeTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeTransactionLayoutBinding>inflateInternal(inflater, R.layout.recharge_transaction_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout attributes are not turned into layout params.
   */
  @NonNull
  public static RechargeTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflated method is deprecated.  Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static RechargeTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeTransactionLayoutBinding>inflateInternal(inflater, R.layout.recharge_transaction_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout; bind looks up the binding by layout id, and the
   * result is cast to this type.
   */
  public static RechargeTransactionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This bind method is deprecated.  Use DataBindingUtil instead.
   */
  @Deprecated
  public static RechargeTransactionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RechargeTransactionLayoutBinding)bind(component, view, R.layout.recharge_transaction_layout);
  }
}
