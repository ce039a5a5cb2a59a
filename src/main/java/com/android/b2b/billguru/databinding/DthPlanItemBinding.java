/*
 * Declares the binding for one DTH plan row in R.layout.dth_plan_item. It holds two LinearLayout
 * containers, layout and priceRoot, and nine text views for the plan name, description, price and
 * period labels. Every inflate overload funnels into inflateInternal with the layout id, and the
 * short forms supply DataBindingUtil's default component. The bind overloads attach a binding to a
 * row view that already exists. The subclass provides all eleven views through the protected
 * constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dth_plan_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DthPlanItemBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the row, separate from the row's root view, which the subclass keeps for
   * itself.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView monthNumRs;

  @NonNull
  public final TextView monthNums;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final TextView planDescTv;

  @NonNull
  public final TextView planNameTv;

  /**
   * The second container field; like layout, it is typed LinearLayout, so code can toggle or
   * restyle the whole price group through it.
   */
  @NonNull
  public final LinearLayout priceRoot;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final TextView threeMonth;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass passes its casts in
   * this same order, so inserting a view means updating both lists.
   */
  protected DthPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      TextView monthNumRs,
      TextView monthNums,
      TextView mrp,
      TextView oneMonth,
      TextView oneYear,
      TextView planDescTv,
      TextView planNameTv,
      LinearLayout priceRoot,
      TextView sixMonth,
      TextView threeMonth) {
    // The view fields are final and set only here, after the superclass has stored the component,
    // root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.monthNumRs = monthNumRs;
    this.monthNums = monthNums;
    this.mrp = mrp;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.planDescTv = planDescTv;
    this.planNameTv = planNameTv;
    this.priceRoot = priceRoot;
    this.sixMonth = sixMonth;
    this.threeMonth = threeMonth;
  }

  @NonNull
  public static DthPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list as root with attachToRoot false gives the row the parent's layout
    // parameters and leaves attaching to the adapter.
    return ViewDataBinding.<DthPlanItemBinding>inflateInternal(inflater, R.layout.dth_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static DthPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<DthPlanItemBinding>inflateInternal(inflater, R.layout.dth_plan_item, null, false, component);
  }

  public static DthPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built; the cast turns the ViewDataBinding result into
    // this row type.
    return (DthPlanItemBinding)bind(component, view, R.layout.dth_plan_item);
  }
}
