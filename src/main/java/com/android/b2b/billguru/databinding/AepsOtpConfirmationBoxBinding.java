/*
 * Holds typed references to the views of the aeps_otp_confirmation_box layout: several EditText
 * inputs, a Spinner, text labels and the LinearLayout containers that group them. It also provides
 * static factories that inflate that layout or bind to a view already inflated from it. The
 * protected constructor receives every view from a subclass that has already walked the tree and
 * stores each one in a public final field, so screens read and write the views directly. Overloads
 * without a component argument supply DataBindingUtil's default component and defer to deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class AepsOtpConfirmationBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  /**
   * An editable input. Nothing in this class writes its text, so it holds whatever the user or the
   * calling code last set.
   */
  @NonNull
  public final EditText accountNumberTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText ifscTv;

  @NonNull
  public final EditText operatorTv;

  @NonNull
  public final EditText otptransactionidTv;

  @NonNull
  public final TextView payBill;

  /**
   * This class only holds the reference. The spinner's items and selection come from whoever sets
   * its adapter.
   */
  @NonNull
  public final Spinner paymentModeSpinner;

  @NonNull
  public final EditText recipientNameTv;

  @NonNull
  public final LinearLayout remetanceLayout;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout totalAmountLayout;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must match that order exactly.
   * Several neighbouring parameters share a type, such as the EditText run ifscTv, operatorTv,
   * otptransactionidTv, so a swap would still compile but would wire the wrong view to a field.
   */
  protected AepsOtpConfirmationBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNumber, EditText accountNumberTv, ImageView closeBtn,
      TextView counter, LinearLayout header, EditText ifscTv, EditText operatorTv,
      EditText otptransactionidTv, TextView payBill, Spinner paymentModeSpinner,
      EditText recipientNameTv, LinearLayout remetanceLayout, LinearLayout table, TextView textView,
      LinearLayout totalAmountLayout, TextView totalAmountValue, TextView tvResendOtp) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountNumberTv = accountNumberTv;
    this.closeBtn = closeBtn;
    this.counter = counter;
    this.header = header;
    this.ifscTv = ifscTv;
    this.operatorTv = operatorTv;
    this.otptransactionidTv = otptransactionidTv;
    this.payBill = payBill;
    this.paymentModeSpinner = paymentModeSpinner;
    this.recipientNameTv = recipientNameTv;
    this.remetanceLayout = remetanceLayout;
    this.table = table;
    this.textView = textView;
    this.totalAmountLayout = totalAmountLayout;
    this.totalAmountValue = totalAmountValue;
    this.tvResendOtp = tvResendOtp;
  }

  @NonNull
  public static AepsOtpConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsOtpConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree even when attachToRoot is false.
    return ViewDataBinding.<AepsOtpConfirmationBoxBinding>inflateInternal(inflater, R.layout.aeps_otp_confirmation_box, root, attachToRoot, component);
  }

  @NonNull
  public static AepsOtpConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsOtpConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return ViewDataBinding.<AepsOtpConfirmationBoxBinding>inflateInternal(inflater, R.layout.aeps_otp_confirmation_box, null, false, component);
  }

  @NonNull
  public static AepsOtpConfirmationBoxBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsOtpConfirmationBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from aeps_otp_confirmation_box. The layout id is
    // passed so that ViewDataBinding can select the matching binding class.
    return (AepsOtpConfirmationBoxBinding)bind(component, view, R.layout.aeps_otp_confirmation_box);
  }
}
