/*
 * Declares the typed view references for the coupon request form and the static ways to reach
 * them. The inflate overloads create R.layout.coupen_request_fragment and its binding together,
 * and bind wraps an already inflated view. The form exposes three TextInputEditTexts, two
 * TextInputLayouts and three TextViews. The overloads without a component forward to
 * DataBindingUtil's default component.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.coupen_request_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CoupenRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText coupanAmountId;

  @NonNull
  public final TextInputEditText noOfCoupen;

  @NonNull
  public final TextInputLayout noOfCouponRoot;

  @NonNull
  public final TextView oneCoupenAmountEt;

  @NonNull
  public final TextInputEditText remarksEt;

  @NonNull
  public final TextInputLayout remarksRoot;

  @NonNull
  public final TextView submitRequest;

  @NonNull
  public final TextView userTypeSpinnerImageview;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and the subclass fills them
   * from bindings[1] through bindings[8]. coupanAmountId and noOfCoupen share a type, as do
   * submitRequest and userTypeSpinnerImageview, so swapping either pair still compiles but wires
   * the wrong views.
   */
  protected CoupenRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText coupanAmountId,
      TextInputEditText noOfCoupen,
      TextInputLayout noOfCouponRoot,
      TextView oneCoupenAmountEt,
      TextInputEditText remarksEt,
      TextInputLayout remarksRoot,
      TextView submitRequest,
      TextView userTypeSpinnerImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupanAmountId = coupanAmountId;
    this.noOfCoupen = noOfCoupen;
    this.noOfCouponRoot = noOfCouponRoot;
    this.oneCoupenAmountEt = oneCoupenAmountEt;
    this.remarksEt = remarksEt;
    this.remarksRoot = remarksRoot;
    this.submitRequest = submitRequest;
    this.userTypeSpinnerImageview = userTypeSpinnerImageview;
  }

  @NonNull
  public static CoupenRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupenRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoupenRequestFragmentBinding>inflateInternal(inflater, R.layout.coupen_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CoupenRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupenRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoupenRequestFragmentBinding>inflateInternal(inflater, R.layout.coupen_request_fragment, null, false, component);
  }

  public static CoupenRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupenRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (CoupenRequestFragmentBinding)bind(component, view, R.layout.coupen_request_fragment);
  }
}
