/*
 * Declares five TextView handles for a help and support layout, plus the static inflate and bind
 * entry points that produce them. Each overload reaches ViewDataBinding with
 * R.layout.help_and_support_fragment. That call builds the concrete subclass and passes the views
 * to the protected constructor in parameter order.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.help_and_support_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class HelpAndSupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aeps;

  @NonNull
  public final TextView careEmailId;

  @NonNull
  public final TextView panCard;

  @NonNull
  public final TextView rechargeNo;

  @NonNull
  public final TextView walletReqNo;

  /**
   * Parameters must follow the slot order that the concrete subclass passes. Because all five
   * share a type, swapping two would put the wrong TextView behind a field with no type error.
   */
  protected HelpAndSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aeps,
      TextView careEmailId,
      TextView panCard,
      TextView rechargeNo,
      TextView walletReqNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeps = aeps;
    this.careEmailId = careEmailId;
    this.panCard = panCard;
    this.rechargeNo = rechargeNo;
    this.walletReqNo = walletReqNo;
  }

  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow LayoutInflater, so true adds the
    // layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpAndSupportFragmentBinding>inflateInternal(inflater, R.layout.help_and_support_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpAndSupportFragmentBinding>inflateInternal(inflater, R.layout.help_and_support_fragment, null, false, component);
  }

  public static HelpAndSupportFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated help_and_support_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpAndSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper returns.
    return (HelpAndSupportFragmentBinding)bind(component, view, R.layout.help_and_support_fragment);
  }
}
