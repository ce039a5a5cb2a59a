/*
 * Gives typed access to the five views of the verify_otp layout: a back image, an OTP text input,
 * a progress bar, a resend label and a verify button. Static factories inflate R.layout.verify_otp
 * or attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those in turn call the
 * ViewDataBinding helpers with the layout id.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.verify_otp. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class VerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextInputEditText otpTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final Button verifyBtn;

  /**
   * The subclass passes its slots positionally, so the parameter order here fixes which view each
   * field receives; for example, otpTv takes slot 2.
   */
  protected VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backNav,
      TextInputEditText otpTv,
      ProgressBar progressBar,
      TextView resendTv,
      Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNav = backNav;
    this.otpTv = otpTv;
    this.progressBar = progressBar;
    this.resendTv = resendTv;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.verify_otp, null, false, component);
  }

  public static VerifyOtpBinding bind(@NonNull View view) {
    // Requires a view that was inflated from verify_otp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which chooses the binding from the given layout
    // id.
    return (VerifyOtpBinding)bind(component, view, R.layout.verify_otp);
  }
}
