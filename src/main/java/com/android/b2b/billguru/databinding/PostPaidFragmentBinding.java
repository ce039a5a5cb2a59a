/*
 * Exposes the nine id-tagged views of post_paid_fragment as public fields and provides the factory
 * methods that create or attach the concrete binding. Every inflate overload without a component
 * argument supplies DataBindingUtil's default component and forwards to a deprecated overload,
 * which passes the layout id to inflateInternal. bind works the same way for a view that already
 * exists.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.post_paid_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PostPaidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final TextInputEditText operatorsView;

  @NonNull
  public final TextView phoneBook;

  @NonNull
  public final TextView processRecharge;

  @NonNull
  public final TextView stateDropdown;

  /**
   * The Impl passes its slots 1 to 9 in this parameter order, which is alphabetical by field name,
   * so adding a view means changing this list and the Impl's argument order together.
   */
  protected PostPaidFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEt,
      LinearLayout amountRoot,
      TextInputEditText mobileNumberEt,
      LinearLayout numberRoot,
      ImageView operatorLogo,
      TextInputEditText operatorsView,
      TextView phoneBook,
      TextView processRecharge,
      TextView stateDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.mobileNumberEt = mobileNumberEt;
    this.numberRoot = numberRoot;
    this.operatorLogo = operatorLogo;
    this.operatorsView = operatorsView;
    this.phoneBook = phoneBook;
    this.processRecharge = processRecharge;
    this.stateDropdown = stateDropdown;
  }

  /**
   * root supplies layout params for the inflated view, and with attachToRoot true the new view is
   * also added to root, as with LayoutInflater.
   */
  @NonNull
  public static PostPaidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostPaidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostPaidFragmentBinding>inflateInternal(inflater, R.layout.post_paid_fragment, root, attachToRoot, component);
  }

  /**
   * Forwards with no parent and false, so the layout's root gets no parent-based layout params and
   * stays detached.
   */
  @NonNull
  public static PostPaidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostPaidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostPaidFragmentBinding>inflateInternal(inflater, R.layout.post_paid_fragment, null, false, component);
  }

  public static PostPaidFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a post_paid_fragment layout.
   */
  @Deprecated
  public static PostPaidFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostPaidFragmentBinding)bind(component, view, R.layout.post_paid_fragment);
  }
}
