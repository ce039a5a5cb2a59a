/*
 * Gives typed access to the one done TextView of the flight_confirmation_dilog layout. inflate
 * builds a new tree and binding, and bind wraps one already inflated. Every overload reaches
 * ViewDataBinding with R.layout.flight_confirmation_dilog, and the short forms only add
 * DataBindingUtil's default component.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.flight_confirmation_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FlightConfirmationDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  /**
   * _localFieldCount is supplied by the concrete subclass and tells the base how many observed
   * fields to track.
   */
  protected FlightConfirmationDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
  }

  @NonNull
  public static FlightConfirmationDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightConfirmationDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightConfirmationDilogBinding>inflateInternal(inflater, R.layout.flight_confirmation_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static FlightConfirmationDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are ignored until the caller
    // adds the view with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightConfirmationDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightConfirmationDilogBinding>inflateInternal(inflater, R.layout.flight_confirmation_dilog, null, false, component);
  }

  public static FlightConfirmationDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightConfirmationDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a flight_confirmation_dilog tree; the layout id makes the cast
    // to this type hold.
    return (FlightConfirmationDilogBinding)bind(component, view, R.layout.flight_confirmation_dilog);
  }
}
