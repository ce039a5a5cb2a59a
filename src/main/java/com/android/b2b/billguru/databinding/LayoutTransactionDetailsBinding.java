/*
 * Exposes the views of the transaction-details layout as public final fields and provides static
 * factories for it. The two non-deprecated inflate overloads and bind(View) add DataBindingUtil's
 * default component and delegate. The deprecated overloads hand
 * R.layout.layout_transaction_details to ViewDataBinding, which inflates or binds the view and
 * returns the matching concrete binding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.layout_transaction_details. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class LayoutTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final Button sendOtpBtn;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView trxnId;

  /**
   * Each view argument is stored unchanged after the superclass constructor has registered the
   * root and the local field count.
   */
  protected LayoutTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      Button closeBtn,
      TextView operatorName,
      Button sendOtpBtn,
      TextView senderName,
      TextView trxnId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.closeBtn = closeBtn;
    this.operatorName = operatorName;
    this.sendOtpBtn = sendOtpBtn;
    this.senderName = senderName;
    this.trxnId = trxnId;
  }

  @NonNull
  public static LayoutTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root means neither.
    return ViewDataBinding.<LayoutTransactionDetailsBinding>inflateInternal(inflater, R.layout.layout_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<LayoutTransactionDetailsBinding>inflateInternal(inflater, R.layout.layout_transaction_details, null, false, component);
  }

  public static LayoutTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only for a view inflated from
    // layout_transaction_details.
    return (LayoutTransactionDetailsBinding)bind(component, view, R.layout.layout_transaction_details);
  }
}
