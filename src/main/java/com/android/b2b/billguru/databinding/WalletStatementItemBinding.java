/*
 * Exposes the nine text views of wallet_statement_item as typed final fields and provides the
 * inflate and bind entry points for that layout. The subclass casts them from the mapped array and
 * passes them in constructor order. Callers set their text directly, since the binding has no
 * variables. The overloads without a component pass the default component to the deprecated forms,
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

/**
 * Binding for R.layout.wallet_statement_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class WalletStatementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView newBalance;

  @NonNull
  public final TextView oldBalance;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transType;

  @NonNull
  public final TextView tranxDate;

  @NonNull
  public final TextView userId;

  /**
   * Parameters run from amount through userId in the order the subclass passes array slots 1 to 9.
   * Swapping two would silently show values in the wrong view, since all are TextView.
   */
  protected WalletStatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView newBalance,
      TextView oldBalance,
      TextView refNo,
      TextView remark,
      TextView status,
      TextView transType,
      TextView tranxDate,
      TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.newBalance = newBalance;
    this.oldBalance = oldBalance;
    this.refNo = refNo;
    this.remark = remark;
    this.status = status;
    this.transType = transType;
    this.tranxDate = tranxDate;
    this.userId = userId;
  }

  @NonNull
  public static WalletStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller attaches the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletStatementItemBinding>inflateInternal(inflater, R.layout.wallet_statement_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params.
    return ViewDataBinding.<WalletStatementItemBinding>inflateInternal(inflater, R.layout.wallet_statement_item, null, false, component);
  }

  public static WalletStatementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletStatementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from wallet_statement_item for the cast to hold.
    return (WalletStatementItemBinding)bind(component, view, R.layout.wallet_statement_item);
  }
}
