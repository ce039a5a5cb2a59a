/*
 * Gives typed access to seven views of the flight_cancel_layout layout: two Spinners, an
 * ImageView, the done TextView, two LinearLayouts and a Material TextInputEditText. inflate
 * creates a new tree and binding, while bind wraps a tree already inflated from that layout. Both
 * finish in ViewDataBinding with R.layout.flight_cancel_layout. The class sets no listeners or
 * adapters, so wiring the views up is left to the caller.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.flight_cancel_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FlightCancelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView CancellationType;

  @NonNull
  public final Spinner displayCancellationType;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout passengersegmentLayout;

  @NonNull
  public final TextInputEditText remarkEt;

  @NonNull
  public final LinearLayout remarksRoot;

  @NonNull
  public final Spinner spinnerCancellationType;

  /**
   * Parameter order follows the subclass's slots 1 to 7, in alphabetical order of id name with the
   * capitalised Cancellation_type first. Because both Spinners have the same type, a mismatched
   * order would put each one in the other's field without any error.
   */
  protected FlightCancelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CancellationType,
      Spinner displayCancellationType,
      TextView done,
      LinearLayout passengersegmentLayout,
      TextInputEditText remarkEt,
      LinearLayout remarksRoot,
      Spinner spinnerCancellationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancellationType = CancellationType;
    this.displayCancellationType = displayCancellationType;
    this.done = done;
    this.passengersegmentLayout = passengersegmentLayout;
    this.remarkEt = remarkEt;
    this.remarksRoot = remarksRoot;
    this.spinnerCancellationType = spinnerCancellationType;
  }

  @NonNull
  public static FlightCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightCancelLayoutBinding>inflateInternal(inflater, R.layout.flight_cancel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FlightCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the root element's layout_ attributes until the view is added elsewhere.
    return ViewDataBinding.<FlightCancelLayoutBinding>inflateInternal(inflater, R.layout.flight_cancel_layout, null, false, component);
  }

  public static FlightCancelLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a flight_cancel_layout tree; the layout id makes the cast hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightCancelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightCancelLayoutBinding)bind(component, view, R.layout.flight_cancel_layout);
  }
}
