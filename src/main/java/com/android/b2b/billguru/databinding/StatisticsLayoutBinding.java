/*
 * Holds typed references to the statistics_layout views: a recyclerView list plus five heading and
 * list pairs, named transaction, billPayment, panService, travel and booking. It creates them by
 * inflating the layout or by binding an already inflated view. Overloads without a component
 * supply DataBindingUtil's default one and forward to the overload that calls ViewDataBinding. The
 * fields are final and set once in the constructor, so replacing a view means building a new
 * binding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

public abstract class StatisticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billPaymentRv;

  @NonNull
  public final TextView billPaymentTv;

  @NonNull
  public final RecyclerView bookingRv;

  @NonNull
  public final TextView bookingTv;

  /**
   * panSerivceRv follows the layout id pan_serivce_rv as it is spelled there, and
   * StatisticsLayoutBindingImpl refers to that id.
   */
  @NonNull
  public final RecyclerView panSerivceRv;

  @NonNull
  public final TextView panServiceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView transactionTv;

  @NonNull
  public final RecyclerView travelRv;

  @NonNull
  public final TextView travelTv;

  /**
   * The parameters arrive in alphabetical order, not layout order; StatisticsLayoutBindingImpl
   * picks the slot for each one, e.g. billPaymentRv comes from slot 5.
   */
  protected StatisticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billPaymentRv, TextView billPaymentTv, RecyclerView bookingRv, TextView bookingTv,
      RecyclerView panSerivceRv, TextView panServiceTv, RecyclerView recyclerView,
      RecyclerView rvTransaction, TextView transactionTv, RecyclerView travelRv, TextView travelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billPaymentRv = billPaymentRv;
    this.billPaymentTv = billPaymentTv;
    this.bookingRv = bookingRv;
    this.bookingTv = bookingTv;
    this.panSerivceRv = panSerivceRv;
    this.panServiceTv = panServiceTv;
    this.recyclerView = recyclerView;
    this.rvTransaction = rvTransaction;
    this.transactionTv = transactionTv;
    this.travelRv = travelRv;
    this.travelTv = travelTv;
  }

  @NonNull
  public static StatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsLayoutBinding>inflateInternal(inflater, R.layout.statistics_layout, root, attachToRoot, component);
  }

  /**
   * The result is detached, with no parent and no attach, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static StatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsLayoutBinding>inflateInternal(inflater, R.layout.statistics_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from statistics_layout, using the default component.
   */
  public static StatisticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticsLayoutBinding)bind(component, view, R.layout.statistics_layout);
  }
}
