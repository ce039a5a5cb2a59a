/*
 * Exposes the eighteen views of R.layout.transaction_history_new_item as final fields, plus static
 * inflate and bind entry points. Every inflate overload passes the same layout value to
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms. Field names mirror the view ids with underscores removed: for example,
 * R.id.Closing_bal becomes ClosingBal and R.id.ic_complaint becomes icComplaint.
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

/**
 * Binding for R.layout.transaction_history_new_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class TransactionHistoryNewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView ClosingBal;

  @NonNull
  public final TextView Cost;

  @NonNull
  public final TextView ModifiedDate;

  @NonNull
  public final TextView OpeningBal;

  @NonNull
  public final TextView OptID;

  @NonNull
  public final TextView RechargeID;

  @NonNull
  public final TextView RechargeMode;

  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView firmname;

  @NonNull
  public final TextView icComplaint;

  /**
   * The only field that is not a TextView; the other seventeen are all TextViews.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView rechargeDate;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView totalAmount;

  /**
   * Receives all eighteen views at once and stores each exactly once, so no field can be null or
   * reassigned after construction. The parameter order matters because the concrete subclass
   * passes its casts positionally. Swapping two TextView parameters would still compile but would
   * attach each field to the wrong view.
   */
  protected TransactionHistoryNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Amount,
      TextView ClosingBal,
      TextView Cost,
      TextView ModifiedDate,
      TextView OpeningBal,
      TextView OptID,
      TextView RechargeID,
      TextView RechargeMode,
      TextView Status,
      TextView firmname,
      TextView icComplaint,
      ImageView image,
      TextView more,
      TextView number,
      TextView operator,
      TextView rechargeDate,
      TextView serviceName,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Amount = Amount;
    this.ClosingBal = ClosingBal;
    this.Cost = Cost;
    this.ModifiedDate = ModifiedDate;
    this.OpeningBal = OpeningBal;
    this.OptID = OptID;
    this.RechargeID = RechargeID;
    this.RechargeMode = RechargeMode;
    this.Status = Status;
    this.firmname = firmname;
    this.icComplaint = icComplaint;
    this.image = image;
    this.more = more;
    this.number = number;
    this.operator = operator;
    this.rechargeDate = rechargeDate;
    this.serviceName = serviceName;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static TransactionHistoryNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the row's root takes its layout params from
    // root but is not added to it. The caller decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionHistoryNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionHistoryNewItemBinding>inflateInternal(inflater, R.layout.transaction_history_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionHistoryNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the row's root layout_ attributes
    // cannot be resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionHistoryNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout value as the other overloads, so every path builds the same view tree.
    return ViewDataBinding.<TransactionHistoryNewItemBinding>inflateInternal(inflater, R.layout.transaction_history_new_item, null, false, component);
  }

  public static TransactionHistoryNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type, matching what the
    // inflate methods return.
    return (TransactionHistoryNewItemBinding)bind(component, view, R.layout.transaction_history_new_item);
  }
}
