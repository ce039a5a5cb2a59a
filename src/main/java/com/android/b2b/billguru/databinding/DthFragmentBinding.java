/*
 * Gives typed references to the id'd views of the dth_fragment layout and static factories that
 * inflate that layout or bind a view already inflated from it. The layout's two inputs are
 * amountEt and subscriberEt, each a TextInputEditText wrapped by its TextInputLayout (amountRoot
 * and subscriberRoot). The rest are text views and two image views that callers update or attach
 * listeners to. The overloads without a component supply DataBindingUtil's default component. The
 * deprecated overloads call inflateInternal or the base bind with R.layout.dth_fragment. The
 * protected constructor only stores the views that a concrete subclass passes to it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DthFragmentBinding extends ViewDataBinding {
  /**
   * Read the entered amount from amountEt, and put hints or errors on amountRoot, the
   * TextInputLayout around it.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final TextInputLayout amountRoot;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final TextView operatorsView;

  @NonNull
  public final ImageView phoneBook;

  @NonNull
  public final TextView plans;

  @NonNull
  public final TextView processRecharge;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextInputEditText subscriberEt;

  @NonNull
  public final TextInputLayout subscriberRoot;

  /**
   * Arguments are in name-sorted field order. Eight are TextView, so a misplaced argument still
   * compiles but binds the wrong view.
   */
  protected DthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEt, TextInputLayout amountRoot, TextView header, TextView info,
      TextView offer, ImageView operatorLogo, TextView operatorsView, ImageView phoneBook,
      TextView plans, TextView processRecharge, TextView refresh, TextInputEditText subscriberEt,
      TextInputLayout subscriberRoot) {
    // The base class records the component, the root and the observed-field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountRoot = amountRoot;
    this.header = header;
    this.info = info;
    this.offer = offer;
    this.operatorLogo = operatorLogo;
    this.operatorsView = operatorsView;
    this.phoneBook = phoneBook;
    this.plans = plans;
    this.processRecharge = processRecharge;
    this.refresh = refresh;
    this.subscriberEt = subscriberEt;
    this.subscriberRoot = subscriberRoot;
  }

  @NonNull
  public static DthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dth_fragment with root as the parent for layout params, attaches only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<DthFragmentBinding>inflateInternal(inflater, R.layout.dth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without container layout params.
    return ViewDataBinding.<DthFragmentBinding>inflateInternal(inflater, R.layout.dth_fragment, null, false, component);
  }

  public static DthFragmentBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from dth_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build. The cast narrows its general
    // ViewDataBinding result.
    return (DthFragmentBinding)bind(component, view, R.layout.dth_fragment);
  }
}
