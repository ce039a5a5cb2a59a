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
 * Binding for the eko_beneficiary_item_new layout, exposing its three views with ids as final
 * fields that are set once in the constructor and never reassigned.
 */
public abstract class EkoBeneficiaryItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstletter;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  /**
   * The view arguments arrive in the order the Impl reads them from its bindings array, so the
   * parameter order must match the casts there or views get swapped.
   */
  protected EkoBeneficiaryItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstletter, LinearLayout itemView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstletter = firstletter;
    this.itemView = itemView;
    this.name = name;
  }

  /**
   * Uses the shared default component, so any component set through DataBindingUtil applies to
   * every row inflated here.
   */
  @NonNull
  public static EkoBeneficiaryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static EkoBeneficiaryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has nothing to attach to, so pass a parent whenever the
    // row should take its layout params.
    return ViewDataBinding.<EkoBeneficiaryItemNewBinding>inflateInternal(inflater, R.layout.eko_beneficiary_item_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static EkoBeneficiaryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static EkoBeneficiaryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EkoBeneficiaryItemNewBinding>inflateInternal(inflater, R.layout.eko_beneficiary_item_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated eko_beneficiary_item_new layout, otherwise the cast
   * in the overload below fails.
   */
  public static EkoBeneficiaryItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead and set DataBindingComponent using {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static EkoBeneficiaryItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EkoBeneficiaryItemNewBinding)bind(component, view, R.layout.eko_beneficiary_item_new);
  }
}
