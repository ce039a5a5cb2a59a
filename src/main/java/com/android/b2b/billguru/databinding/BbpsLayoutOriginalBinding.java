/*
 * Declares typed handles for the thirteen id'd views of R.layout.bbps_layout_original and the
 * static factories that return them. The inflate overloads all reach inflateInternal with that
 * layout id, and the bind overloads cast the result of binding an existing view. The class is
 * abstract, so an instance comes only from those factories, with a subclass passing the views to
 * the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.bbps_layout_original. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BbpsLayoutOriginalBinding extends ViewDataBinding {
  /**
   * amountEt and amountRoot are this layout's single amount input and its container. The form has
   * no separate fee, payer or total fields.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextView fetchPayBill;

  @NonNull
  public final TextInputEditText numberEt;

  @NonNull
  public final LinearLayout numberRoot;

  /**
   * operatorDropdown is a TextView, while paymentModeSpinner below is the only Spinner.
   */
  @NonNull
  public final TextView operatorDropdown;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final LinearLayout operatorRoot;

  @NonNull
  public final Spinner paymentModeSpinner;

  /**
   * The caller must give the RecyclerView a layout manager and an adapter before rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView serviceLogo;

  @NonNull
  public final TextView serviceNameDropdown;

  @NonNull
  public final LinearLayout serviceRoot;

  /**
   * The thirteen views arrive in a fixed order starting with amountEt. Parameters of the same type
   * can be swapped without a compile error, so the subclass's argument order is the only thing
   * keeping each field on its intended view.
   */
  protected BbpsLayoutOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEt,
      LinearLayout amountRoot,
      TextView fetchPayBill,
      TextInputEditText numberEt,
      LinearLayout numberRoot,
      TextView operatorDropdown,
      ImageView operatorLogo,
      LinearLayout operatorRoot,
      Spinner paymentModeSpinner,
      RecyclerView recyclerView,
      ImageView serviceLogo,
      TextView serviceNameDropdown,
      LinearLayout serviceRoot) {
    // Must come before the field assignments. The count sizes the parent's array of watched-field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.fetchPayBill = fetchPayBill;
    this.numberEt = numberEt;
    this.numberRoot = numberRoot;
    this.operatorDropdown = operatorDropdown;
    this.operatorLogo = operatorLogo;
    this.operatorRoot = operatorRoot;
    this.paymentModeSpinner = paymentModeSpinner;
    this.recyclerView = recyclerView;
    this.serviceLogo = serviceLogo;
    this.serviceNameDropdown = serviceNameDropdown;
    this.serviceRoot = serviceRoot;
  }

  @NonNull
  public static BbpsLayoutOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsLayoutOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<BbpsLayoutOriginalBinding>inflateInternal(inflater, R.layout.bbps_layout_original, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsLayoutOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsLayoutOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed at null and false.
    return ViewDataBinding.<BbpsLayoutOriginalBinding>inflateInternal(inflater, R.layout.bbps_layout_original, null, false, component);
  }

  public static BbpsLayoutOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsLayoutOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bbps_layout_original, or this cast cannot succeed.
    return (BbpsLayoutOriginalBinding)bind(component, view, R.layout.bbps_layout_original);
  }
}
