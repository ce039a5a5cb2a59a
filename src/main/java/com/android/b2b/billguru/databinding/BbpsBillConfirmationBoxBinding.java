/*
 * Holds typed, final references to each identified view in the bbps_bill_confirmation_box layout.
 * These are an amount TextInputEditText with its TextInputLayout, a close ImageView, and text
 * views for customer name, due date, total price, payBill and a plain textView. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing
 * view; both default the component to DataBindingUtil.getDefaultComponent().
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BbpsBillConfirmationBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final TextInputLayout amountRoot;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView custNameTv;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final TextView payBill;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Parameters are in alphabetical field order, and a subclass must match it. Five of the eight
   * are TextView, so a swap would compile but wire the wrong view.
   */
  protected BbpsBillConfirmationBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountEt, TextInputLayout amountRoot,
      ImageView closeBtn, TextView custNameTv, TextView dueDateTv, TextView payBill,
      TextView textView, TextView totalPriceTv) {
    // This runs first, as Java requires, handing the component, root and observed field count to
    // the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.closeBtn = closeBtn;
    this.custNameTv = custNameTv;
    this.dueDateTv = dueDateTv;
    this.payBill = payBill;
    this.textView = textView;
    this.totalPriceTv = totalPriceTv;
  }

  /**
   * The root supplies layout params, and attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static BbpsBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsBillConfirmationBoxBinding>inflateInternal(inflater, R.layout.bbps_bill_confirmation_box, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not applied to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsBillConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbpsBillConfirmationBoxBinding>inflateInternal(inflater, R.layout.bbps_bill_confirmation_box, null, false, component);
  }

  public static BbpsBillConfirmationBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsBillConfirmationBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general
    // ViewDataBinding result.
    return (BbpsBillConfirmationBoxBinding)bind(component, view, R.layout.bbps_bill_confirmation_box);
  }
}
