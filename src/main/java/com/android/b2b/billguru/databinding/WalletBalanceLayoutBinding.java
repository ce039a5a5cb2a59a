/*
 * Supplies inflate and bind entry points for the wallet balance layout. It declares no view
 * fields, so a binding gives access only to the root, through getRoot. The overloads without a
 * component pass the default component on to the deprecated ones, which delegate to
 * ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.wallet_balance_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class WalletBalanceLayoutBinding extends ViewDataBinding {
  /**
   * Has no view arguments because the layout has no views mapped by id.
   */
  protected WalletBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<WalletBalanceLayoutBinding>inflateInternal(inflater, R.layout.wallet_balance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params.
    return ViewDataBinding.<WalletBalanceLayoutBinding>inflateInternal(inflater, R.layout.wallet_balance_layout, null, false, component);
  }

  public static WalletBalanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBalanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from wallet_balance_layout for the cast to hold.
    return (WalletBalanceLayoutBinding)bind(component, view, R.layout.wallet_balance_layout);
  }
}
