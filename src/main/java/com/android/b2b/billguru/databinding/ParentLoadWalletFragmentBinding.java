/*
 * Exposes the sixteen views of the parent_load_wallet_fragment layout as public fields. These are
 * text inputs such as amountEt, bankRefNumberEt, checkDdNoEt, paymentDateEt and remarkEt, the
 * LinearLayout roots that wrap several of them, a paymentModeSpinner, and text views including
 * submitRequest and walletTypeDropdown. Static inflate builds the layout fresh, and bind wraps an
 * existing tree. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that pass R.layout.parent_load_wallet_fragment to
 * ViewDataBinding. The concrete subclass finds all sixteen views and passes them to the protected
 * constructor in one call.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.parent_load_wallet_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ParentLoadWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextView bankNameView;

  @NonNull
  public final TextInputEditText bankRefNumberEt;

  @NonNull
  public final LinearLayout bankRefNumberRoot;

  /**
   * checkDdDateEt is a plain TextView, not a TextInputEditText like the other Et fields, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView checkDdDateEt;

  @NonNull
  public final LinearLayout checkDdDateRoot;

  @NonNull
  public final TextInputEditText checkDdNoEt;

  @NonNull
  public final LinearLayout checkDdNoRoot;

  @NonNull
  public final TextInputEditText paymentDateEt;

  @NonNull
  public final Spinner paymentModeSpinner;

  @NonNull
  public final TextInputEditText remarkEt;

  @NonNull
  public final LinearLayout remarkRoot;

  @NonNull
  public final TextView submitRequest;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletTypeDropdown;

  /**
   * There are sixteen positional parameters with repeated types. Swapping two of the same type,
   * such as two LinearLayout roots, would compile and silently assign the wrong views, so the
   * order must match the subclass call exactly.
   */
  protected ParentLoadWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEt,
      LinearLayout amountRoot,
      TextView bankNameView,
      TextInputEditText bankRefNumberEt,
      LinearLayout bankRefNumberRoot,
      TextView checkDdDateEt,
      LinearLayout checkDdDateRoot,
      TextInputEditText checkDdNoEt,
      LinearLayout checkDdNoRoot,
      TextInputEditText paymentDateEt,
      Spinner paymentModeSpinner,
      TextInputEditText remarkEt,
      LinearLayout remarkRoot,
      TextView submitRequest,
      TextView walletTitle,
      TextView walletTypeDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.bankNameView = bankNameView;
    this.bankRefNumberEt = bankRefNumberEt;
    this.bankRefNumberRoot = bankRefNumberRoot;
    this.checkDdDateEt = checkDdDateEt;
    this.checkDdDateRoot = checkDdDateRoot;
    this.checkDdNoEt = checkDdNoEt;
    this.checkDdNoRoot = checkDdNoRoot;
    this.paymentDateEt = paymentDateEt;
    this.paymentModeSpinner = paymentModeSpinner;
    this.remarkEt = remarkEt;
    this.remarkRoot = remarkRoot;
    this.submitRequest = submitRequest;
    this.walletTitle = walletTitle;
    this.walletTypeDropdown = walletTypeDropdown;
  }

  @NonNull
  public static ParentLoadWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentLoadWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root during inflation. With false, a non-null
    // root only provides layout parameters for the new root.
    return ViewDataBinding.<ParentLoadWalletFragmentBinding>inflateInternal(inflater, R.layout.parent_load_wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ParentLoadWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentLoadWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the layout parameters declared on the
    // root, and the caller must attach the returned view.
    return ViewDataBinding.<ParentLoadWalletFragmentBinding>inflateInternal(inflater, R.layout.parent_load_wallet_fragment, null, false, component);
  }

  public static ParentLoadWalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentLoadWalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentLoadWalletFragmentBinding)bind(component, view, R.layout.parent_load_wallet_fragment);
  }
}
