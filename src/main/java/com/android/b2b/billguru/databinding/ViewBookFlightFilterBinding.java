/*
 * Presents the view_book_flight_filter layout as a close button, four spinners and a submit label,
 * each exposed as a final field. Static factories inflate R.layout.view_book_flight_filter or bind
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants call the
 * ViewDataBinding helpers with this layout id.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.view_book_flight_filter. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ViewBookFlightFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Spinner displayBookingStatusEntries;

  @NonNull
  public final Spinner displayEntriesSpinner;

  @NonNull
  public final Spinner displaySearchByEntries;

  @NonNull
  public final Spinner displayTripType;

  @NonNull
  public final TextView submit;

  /**
   * The four spinner parameters share a type, so their order must match the subclass's slots 2 to
   * 5, or the spinners would swap fields without a compile error.
   */
  protected ViewBookFlightFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBtn,
      Spinner displayBookingStatusEntries,
      Spinner displayEntriesSpinner,
      Spinner displaySearchByEntries,
      Spinner displayTripType,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.displayBookingStatusEntries = displayBookingStatusEntries;
    this.displayEntriesSpinner = displayEntriesSpinner;
    this.displaySearchByEntries = displaySearchByEntries;
    this.displayTripType = displayTripType;
    this.submit = submit;
  }

  @NonNull
  public static ViewBookFlightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookFlightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the filter layout against root; with attachToRoot false, root only
    // informs layout parameters.
    return ViewDataBinding.<ViewBookFlightFilterBinding>inflateInternal(inflater, R.layout.view_book_flight_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookFlightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookFlightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ViewBookFlightFilterBinding>inflateInternal(inflater, R.layout.view_book_flight_filter, null, false, component);
  }

  public static ViewBookFlightFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from view_book_flight_filter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookFlightFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind returns, which is then cast to
    // this type.
    return (ViewBookFlightFilterBinding)bind(component, view, R.layout.view_book_flight_filter);
  }
}
