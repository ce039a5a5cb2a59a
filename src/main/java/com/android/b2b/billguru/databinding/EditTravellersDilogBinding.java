/*
 * Declares the binding for the traveller-count dialog in R.layout.edit_travellers_dilog. For
 * adults, children and infants it holds a TextInputEditText showing the count, with increment and
 * decrement text views beside it. It also holds a close button, a done view and a travellers text
 * view. The inflate overloads all end in inflateInternal with that layout id, and the short ones
 * supply DataBindingUtil's default component. The bind overloads wrap an already inflated view.
 * The concrete subclass supplies the twelve views through the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.edit_travellers_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class EditTravellersDilogBinding extends ViewDataBinding {
  /**
   * One of three count fields: adults, children and infant have the same shape, each with matching
   * increment and decrement views.
   */
  @NonNull
  public final TextInputEditText adults;

  @NonNull
  public final TextInputEditText children;

  @NonNull
  public final Button closeBtn;

  /**
   * A TextView rather than a Button, so click handling has to be attached by the code that uses
   * the binding.
   */
  @NonNull
  public final TextView decrementAdults;

  @NonNull
  public final TextView decrementChildren;

  @NonNull
  public final TextView decrementInfant;

  /**
   * Typed TextView, like the step controls, while closeBtn is the only Button.
   */
  @NonNull
  public final TextView done;

  @NonNull
  public final TextView incrementAdults;

  @NonNull
  public final TextView incrementChildren;

  @NonNull
  public final TextView incrementInfant;

  @NonNull
  public final TextInputEditText infant;

  @NonNull
  public final TextView travellers;

  /**
   * The twelve parameters are in alphabetical order of the field names, and the subclass must pass
   * its views in exactly this order; two adjacent views of the same type could be swapped without
   * any compile error.
   */
  protected EditTravellersDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText adults,
      TextInputEditText children,
      Button closeBtn,
      TextView decrementAdults,
      TextView decrementChildren,
      TextView decrementInfant,
      TextView done,
      TextView incrementAdults,
      TextView incrementChildren,
      TextView incrementInfant,
      TextInputEditText infant,
      TextView travellers) {
    // The superclass is set up first; each final view field is then assigned once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adults = adults;
    this.children = children;
    this.closeBtn = closeBtn;
    this.decrementAdults = decrementAdults;
    this.decrementChildren = decrementChildren;
    this.decrementInfant = decrementInfant;
    this.done = done;
    this.incrementAdults = incrementAdults;
    this.incrementChildren = incrementChildren;
    this.incrementInfant = incrementInfant;
    this.infant = infant;
    this.travellers = travellers;
  }

  @NonNull
  public static EditTravellersDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTravellersDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<EditTravellersDilogBinding>inflateInternal(inflater, R.layout.edit_travellers_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static EditTravellersDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTravellersDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the dialog's views with no parent, ready to be set as dialog content.
    return ViewDataBinding.<EditTravellersDilogBinding>inflateInternal(inflater, R.layout.edit_travellers_dilog, null, false, component);
  }

  public static EditTravellersDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTravellersDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding creates the binding selected by the layout id, and the cast returns it as
    // this type.
    return (EditTravellersDilogBinding)bind(component, view, R.layout.edit_travellers_dilog);
  }
}
