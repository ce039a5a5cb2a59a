/*
 * Declares typed references to twenty-one views of bbps_bill_new_confirmation_box, together with
 * the static inflate and bind factories for that layout. The views are TextInputEditText inputs,
 * TextView labels, LinearLayout sections, a Button and a RecyclerView. Each short overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id to ViewDataBinding, which returns the concrete binding. The constructor takes the
 * views in the same order as the fields, and a subclass must supply them in exactly that sequence.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.bbps_bill_new_confirmation_box. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BbpsBillNewConfirmationBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentId;

  /**
   * amountEt, billNumber, convenienceFee, custEmail, custMobile and remarkEt are
   * TextInputEditText, so their current text is read through getText.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final TextInputEditText billNumber;

  /**
   * closeBtn is a Button here, so click handling is attached to it directly.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextInputEditText convenienceFee;

  @NonNull
  public final TextInputEditText custEmail;

  @NonNull
  public final TextInputEditText custMobile;

  @NonNull
  public final TextView custNameTv;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final TextView earlyPaymntFee;

  @NonNull
  public final TextView latePaymentFee;

  /**
   * operatorDropdown and serviceNameDropdown are plain TextViews. Any choosing behaviour has to be
   * attached to them by the caller.
   */
  @NonNull
  public final TextView operatorDropdown;

  /**
   * payBill is a LinearLayout, so a click listener set on it covers everything inside that
   * section.
   */
  @NonNull
  public final LinearLayout payBill;

  /**
   * The three payer roots and remarksRoot are LinearLayout containers. Showing or hiding one
   * affects its whole group at once.
   */
  @NonNull
  public final LinearLayout payerEmailIdRoot;

  @NonNull
  public final LinearLayout payerMobileNoRoot;

  @NonNull
  public final LinearLayout payerNameRoot;

  /**
   * The RecyclerView needs a layout manager and an adapter set by the caller before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText remarkEt;

  @NonNull
  public final LinearLayout remarksRoot;

  @NonNull
  public final TextView serviceNameDropdown;

  /**
   * Twenty-one view parameters follow the three base arguments, in the same order as the fields
   * above.
   */
  protected BbpsBillNewConfirmationBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentId,
      TextInputEditText amountEt,
      TextView billDateTv,
      TextInputEditText billNumber,
      Button closeBtn,
      TextInputEditText convenienceFee,
      TextInputEditText custEmail,
      TextInputEditText custMobile,
      TextView custNameTv,
      TextView dueDateTv,
      TextView earlyPaymntFee,
      TextView latePaymentFee,
      TextView operatorDropdown,
      LinearLayout payBill,
      LinearLayout payerEmailIdRoot,
      LinearLayout payerMobileNoRoot,
      LinearLayout payerNameRoot,
      RecyclerView recyclerView,
      TextInputEditText remarkEt,
      LinearLayout remarksRoot,
      TextView serviceNameDropdown) {
    // The base class receives the root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentId = agentId;
    this.amountEt = amountEt;
    this.billDateTv = billDateTv;
    this.billNumber = billNumber;
    this.closeBtn = closeBtn;
    this.convenienceFee = convenienceFee;
    this.custEmail = custEmail;
    this.custMobile = custMobile;
    this.custNameTv = custNameTv;
    this.dueDateTv = dueDateTv;
    this.earlyPaymntFee = earlyPaymntFee;
    this.latePaymentFee = latePaymentFee;
    this.operatorDropdown = operatorDropdown;
    this.payBill = payBill;
    this.payerEmailIdRoot = payerEmailIdRoot;
    this.payerMobileNoRoot = payerMobileNoRoot;
    this.payerNameRoot = payerNameRoot;
    this.recyclerView = recyclerView;
    this.remarkEt = remarkEt;
    this.remarksRoot = remarksRoot;
    this.serviceNameDropdown = serviceNameDropdown;
  }

  @NonNull
  public static BbpsBillNewConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides LayoutParams and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsBillNewConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create.
    return ViewDataBinding.<BbpsBillNewConfirmationBoxBinding>inflateInternal(inflater, R.layout.bbps_bill_new_confirmation_box, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsBillNewConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no LayoutParams yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbpsBillNewConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the layout_ attributes on the XML root are not
    // applied.
    return ViewDataBinding.<BbpsBillNewConfirmationBoxBinding>inflateInternal(inflater, R.layout.bbps_bill_new_confirmation_box, null, false, component);
  }

  public static BbpsBillNewConfirmationBoxBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsBillNewConfirmationBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of bbps_bill_new_confirmation_box.
    return (BbpsBillNewConfirmationBoxBinding)bind(component, view, R.layout.bbps_bill_new_confirmation_box);
  }
}
