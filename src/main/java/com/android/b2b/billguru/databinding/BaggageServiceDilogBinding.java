/*
 * Holds typed references to five views of baggage_service_dilog: a Spinner, a TextInputEditText
 * for the amount and three TextViews. It also offers the standard inflate and bind factories for
 * that layout. Every short factory overload fills in DataBindingUtil's default component and
 * delegates to a deprecated overload that takes the component as Object. That overload hands off
 * to ViewDataBinding with the layout id.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.baggage_service_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BaggageServiceDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBagageRequest;

  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final Spinner baggageServicenameSpinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  protected BaggageServiceDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBagageRequest,
      TextInputEditText amountEt,
      Spinner baggageServicenameSpinner,
      TextView textView,
      TextView title) {
    // The base class is set up with the root before the five final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBagageRequest = addBagageRequest;
    this.amountEt = amountEt;
    this.baggageServicenameSpinner = baggageServicenameSpinner;
    this.textView = textView;
    this.title = title;
  }

  @NonNull
  public static BaggageServiceDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new hierarchy takes root's LayoutParams but is not added to it.
    // The caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaggageServiceDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what makes inflateInternal return a binding of this type.
    return ViewDataBinding.<BaggageServiceDilogBinding>inflateInternal(inflater, R.layout.baggage_service_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageServiceDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaggageServiceDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<BaggageServiceDilogBinding>inflateInternal(inflater, R.layout.baggage_service_dilog, null, false, component);
  }

  public static BaggageServiceDilogBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaggageServiceDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of baggage_service_dilog for this cast to hold.
    return (BaggageServiceDilogBinding)bind(component, view, R.layout.baggage_service_dilog);
  }
}
