/*
 * Exposes the OTP layout's five views as final public fields and offers static inflate and bind
 * entry points. All of them resolve through ViewDataBinding with R.layout.dmt_verify_otp, which
 * builds the concrete subclass. That subclass casts the mapped views and passes them to the
 * protected constructor in parameter order. Overloads that take no component fall back to
 * DataBindingUtil's default.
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

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.dmt_verify_otp. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DmtVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  /**
   * Both confirmOtp and resendOtp are TextViews; only closeBtn is a Button.
   */
  @NonNull
  public final TextView confirmOtp;

  @NonNull
  public final TextInputEditText otpEt;

  @NonNull
  public final LinearLayout otpRoot;

  @NonNull
  public final TextView resendOtp;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected DmtVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBtn,
      TextView confirmOtp,
      TextInputEditText otpEt,
      LinearLayout otpRoot,
      TextView resendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.confirmOtp = confirmOtp;
    this.otpEt = otpEt;
    this.otpRoot = otpRoot;
    this.resendOtp = resendOtp;
  }

  @NonNull
  public static DmtVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<DmtVerifyOtpBinding>inflateInternal(inflater, R.layout.dmt_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DmtVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root has no layout parameters.
    return ViewDataBinding.<DmtVerifyOtpBinding>inflateInternal(inflater, R.layout.dmt_verify_otp, null, false, component);
  }

  public static DmtVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dmt_verify_otp for the library to build this binding.
    return (DmtVerifyOtpBinding)bind(component, view, R.layout.dmt_verify_otp);
  }
}
