/*
 * Declares the DTH plan dialog's binding: an amount text view, a close button, a RecyclerView and
 * a title text view for R.layout.dth_plan_dialog_layout. All inflate overloads reach
 * inflateInternal with that layout id, and the short ones fill in DataBindingUtil's default
 * component. The bind overloads cover views that are already inflated. The four views arrive
 * through the protected constructor from the concrete subclass.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dth_plan_dialog_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DthPlanDialogLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView even though its name ends in Et, because that is the type the
   * subclass casts slot 1 to.
   */
  @NonNull
  public final TextView amountEt;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RecyclerView dropdownRecycler;

  @NonNull
  public final TextView textView;

  protected DthPlanDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountEt,
      Button closeBtn,
      RecyclerView dropdownRecycler,
      TextView textView) {
    // The superclass gets the component, root and field count before the four final view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.closeBtn = closeBtn;
    this.dropdownRecycler = dropdownRecycler;
    this.textView = textView;
  }

  @NonNull
  public static DthPlanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthPlanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are handed straight to inflateInternal; with attachToRoot true,
    // the view is added to root as well.
    return ViewDataBinding.<DthPlanDialogLayoutBinding>inflateInternal(inflater, R.layout.dth_plan_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DthPlanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthPlanDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so a dialog can take the returned root view as its content.
    return ViewDataBinding.<DthPlanDialogLayoutBinding>inflateInternal(inflater, R.layout.dth_plan_dialog_layout, null, false, component);
  }

  public static DthPlanDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthPlanDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding chosen by the layout id, and the cast returns it as this
    // type.
    return (DthPlanDialogLayoutBinding)bind(component, view, R.layout.dth_plan_dialog_layout);
  }
}
