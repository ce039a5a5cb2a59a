/*
 * Exposes four mapped views of wallet_dmt_create_customer as typed final fields and provides
 * inflate and bind entry points for that layout. The subclass supplies the views in constructor
 * order. The overloads without a component pass the default component to the deprecated forms,
 * which delegate to ViewDataBinding.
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

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.wallet_dmt_create_customer. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class WalletDmtCreateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextInputEditText firstNameRoot;

  /**
   * Typed as TextInputEditText like firstNameRoot; both are cast from array slots in the subclass
   * and fail at construction if the layout uses another type.
   */
  @NonNull
  public final TextInputEditText firstNameTv;

  @NonNull
  public final TextView header;

  /**
   * The order addUser, firstNameRoot, firstNameTv, header must match slots 1 to 4 in the subclass.
   */
  protected WalletDmtCreateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addUser,
      TextInputEditText firstNameRoot,
      TextInputEditText firstNameTv,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUser = addUser;
    this.firstNameRoot = firstNameRoot;
    this.firstNameTv = firstNameTv;
    this.header = header;
  }

  @NonNull
  public static WalletDmtCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot follow LayoutInflater: false leaves attaching to the caller,
    // while the parent still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletDmtCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletDmtCreateCustomerBinding>inflateInternal(inflater, R.layout.wallet_dmt_create_customer, root, attachToRoot, component);
  }

  @NonNull
  public static WalletDmtCreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletDmtCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletDmtCreateCustomerBinding>inflateInternal(inflater, R.layout.wallet_dmt_create_customer, null, false, component);
  }

  public static WalletDmtCreateCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDmtCreateCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from wallet_dmt_create_customer, since the result is cast to
    // this type.
    return (WalletDmtCreateCustomerBinding)bind(component, view, R.layout.wallet_dmt_create_customer);
  }
}
