/*
 * Declares the view handles for a transfer form and the static inflate and bind entry points that
 * create them. The form has four TextViews named as dropdowns, two TextInputLayout and
 * TextInputEditText pairs for amount and remarks, a submit TextView and a title. Each overload
 * reaches ViewDataBinding with R.layout.fund_transfer_layout. That call creates the concrete
 * subclass and passes the views into the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.fund_transfer_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FundTransferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTypeDropdown;

  @NonNull
  public final TextInputLayout amountRoot;

  @NonNull
  public final TextInputEditText amountTv;

  @NonNull
  public final TextInputLayout remarksRoot;

  @NonNull
  public final TextInputEditText remarksTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView userDropdown;

  @NonNull
  public final TextView userTypeDropdown;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletTypeDropdown;

  /**
   * amountRoot and amountTv are separate parameters, as are remarksRoot and remarksTv. The wrapper
   * layout and its edit field are distinct views, so both must be passed in the concrete
   * subclass's slot order.
   */
  protected FundTransferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTypeDropdown,
      TextInputLayout amountRoot,
      TextInputEditText amountTv,
      TextInputLayout remarksRoot,
      TextInputEditText remarksTv,
      TextView submit,
      TextView userDropdown,
      TextView userTypeDropdown,
      TextView walletTitle,
      TextView walletTypeDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeDropdown = accountTypeDropdown;
    this.amountRoot = amountRoot;
    this.amountTv = amountTv;
    this.remarksRoot = remarksRoot;
    this.remarksTv = remarksTv;
    this.submit = submit;
    this.userDropdown = userDropdown;
    this.userTypeDropdown = userTypeDropdown;
    this.walletTitle = walletTitle;
    this.walletTypeDropdown = walletTypeDropdown;
  }

  @NonNull
  public static FundTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow LayoutInflater, so true adds the
    // form to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundTransferLayoutBinding>inflateInternal(inflater, R.layout.fund_transfer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FundTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundTransferLayoutBinding>inflateInternal(inflater, R.layout.fund_transfer_layout, null, false, component);
  }

  public static FundTransferLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated fund_transfer_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundTransferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper returns for this view.
    return (FundTransferLayoutBinding)bind(component, view, R.layout.fund_transfer_layout);
  }
}
