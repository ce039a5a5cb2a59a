/*
 * Gives typed access to the views of add_bank_details_layout: five TextInputLayout and
 * TextInputEditText pairs for bank name, account name, account number, ifscCode and branch, plus
 * title and submit TextViews. Callers get an instance from an inflate overload, which creates the
 * views, or from bind, which wraps views already inflated. Both routes reach ViewDataBinding with
 * this layout's id, and the concrete subclass fills the fields once in its constructor.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddBankDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, so each one refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final TextInputLayout accountNameRoot;

  @NonNull
  public final TextInputEditText accountNameTv;

  @NonNull
  public final TextInputLayout accountNumberRoot;

  @NonNull
  public final TextInputEditText accountNumberTv;

  @NonNull
  public final TextInputLayout bankNameRoot;

  @NonNull
  public final TextInputEditText bankNameTv;

  @NonNull
  public final TextInputLayout branchRoot;

  @NonNull
  public final TextInputEditText branchTv;

  @NonNull
  public final TextInputLayout ifscCodeRoot;

  @NonNull
  public final TextInputEditText ifscCodeTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the ASCII order of the field names, and the subclass must pass them in that
   * order; two views of the same type swapped in the call still compile but bind the wrong widget.
   */
  protected AddBankDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountNameRoot, TextInputEditText accountNameTv,
      TextInputLayout accountNumberRoot, TextInputEditText accountNumberTv,
      TextInputLayout bankNameRoot, TextInputEditText bankNameTv, TextInputLayout branchRoot,
      TextInputEditText branchTv, TextInputLayout ifscCodeRoot, TextInputEditText ifscCodeTv,
      TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameRoot = accountNameRoot;
    this.accountNameTv = accountNameTv;
    this.accountNumberRoot = accountNumberRoot;
    this.accountNumberTv = accountNumberTv;
    this.bankNameRoot = bankNameRoot;
    this.bankNameTv = bankNameTv;
    this.branchRoot = branchRoot;
    this.branchTv = branchTv;
    this.ifscCodeRoot = ifscCodeRoot;
    this.ifscCodeTv = ifscCodeTv;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static AddBankDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AddBankDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AddBankDetailsLayoutBinding>inflateInternal(inflater, R.layout.add_bank_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddBankDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddBankDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<AddBankDetailsLayoutBinding>inflateInternal(inflater, R.layout.add_bank_details_layout, null, false, component);
  }

  @NonNull
  public static AddBankDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AddBankDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated add_bank_details_layout, since the result is cast
    // to this binding type.
    return (AddBankDetailsLayoutBinding)bind(component, view, R.layout.add_bank_details_layout);
  }
}
