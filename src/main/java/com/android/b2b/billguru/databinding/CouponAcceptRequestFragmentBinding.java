/*
 * Declares the typed view references for the coupon accept request screen and the static ways to
 * obtain them. The screen exposes ten views: two LinearLayouts, two TextInputEditTexts, two
 * TextViews, a ProgressBar, a RecyclerView, a SearchView and a SwipeRefreshLayout. The inflate
 * overloads create R.layout.coupon_accept_request_fragment together with its binding, and bind
 * wraps an inflated view. The overloads without a component use DataBindingUtil's default
 * component.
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
 * Binding for R.layout.coupon_accept_request_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CouponAcceptRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextInputEditText fromDateBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Unlike the other fields, this one is the layout root (bindings[0] in the subclass), not a view
   * found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputEditText toDateBtn;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView userTypeSpinnerImageview;

  @NonNull
  public final LinearLayout usertypeLayout;

  /**
   * Parameters follow the alphabetical field order, not the slot order, so swipeRefresh arrives
   * sixth although it comes from slot 0. tvNoData and userTypeSpinnerImageview share a type and
   * sit side by side, so swapping them still compiles but wires the wrong views.
   */
  protected CouponAcceptRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout,
      TextInputEditText fromDateBtn,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      SwipeRefreshLayout swipeRefresh,
      TextInputEditText toDateBtn,
      TextView tvNoData,
      TextView userTypeSpinnerImageview,
      LinearLayout usertypeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.fromDateBtn = fromDateBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toDateBtn = toDateBtn;
    this.tvNoData = tvNoData;
    this.userTypeSpinnerImageview = userTypeSpinnerImageview;
    this.usertypeLayout = usertypeLayout;
  }

  @NonNull
  public static CouponAcceptRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponAcceptRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponAcceptRequestFragmentBinding>inflateInternal(inflater, R.layout.coupon_accept_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponAcceptRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the new view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponAcceptRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponAcceptRequestFragmentBinding>inflateInternal(inflater, R.layout.coupon_accept_request_fragment, null, false, component);
  }

  public static CouponAcceptRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponAcceptRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view.
    return (CouponAcceptRequestFragmentBinding)bind(component, view, R.layout.coupon_accept_request_fragment);
  }
}
