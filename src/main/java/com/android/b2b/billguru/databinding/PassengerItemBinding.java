/*
 * Declares typed view references for the passenger_item layout, along with the static ways to
 * obtain them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.passenger_item, and the result is cast to this abstract type. A concrete subclass
 * unpacks the views and passes them up through the protected constructor in a fixed order. Callers
 * read and write view state directly through the public fields, because this binding exposes no
 * variables.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.passenger_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PassengerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dobRoot;

  @NonNull
  public final LinearLayout expirtyRoot;

  /**
   * Despite the name, this is a TextInputEditText and not a Button, so its text and clicks go
   * through the edit text API.
   */
  @NonNull
  public final TextInputEditText expiryBtn;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final LinearLayout firstNameRoot;

  @NonNull
  public final TextInputEditText frequentFlyerNumberEt;

  /**
   * This is also a TextInputEditText, the same as expiryBtn.
   */
  @NonNull
  public final TextInputEditText fromDateBtn;

  /**
   * This is a plain TextView, not an editable field, unlike most other fields ending in Et.
   */
  @NonNull
  public final TextView issuingCountryEt;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final LinearLayout lastNameRoot;

  /**
   * This is a plain TextView, the same as issuingCountryEt.
   */
  @NonNull
  public final TextView natinalityEt;

  @NonNull
  public final TextView passportDetails;

  @NonNull
  public final TextInputEditText passportNumberEt;

  @NonNull
  public final LinearLayout passportNumberRoot;

  @NonNull
  public final TextView title;

  /**
   * title1, title2 and title3 are three separate CheckBoxes with no group in this class, so
   * keeping only one checked is up to the caller.
   */
  @NonNull
  public final CheckBox title1;

  @NonNull
  public final CheckBox title2;

  @NonNull
  public final CheckBox title3;

  /**
   * Views arrive in the fixed order the subclass unpacks them from its slot array. Adding or
   * reordering a parameter means changing both sides together.
   */
  protected PassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dobRoot,
      LinearLayout expirtyRoot,
      TextInputEditText expiryBtn,
      TextInputEditText firstNameEt,
      LinearLayout firstNameRoot,
      TextInputEditText frequentFlyerNumberEt,
      TextInputEditText fromDateBtn,
      TextView issuingCountryEt,
      TextInputEditText lastNameEt,
      LinearLayout lastNameRoot,
      TextView natinalityEt,
      TextView passportDetails,
      TextInputEditText passportNumberEt,
      LinearLayout passportNumberRoot,
      TextView title,
      CheckBox title1,
      CheckBox title2,
      CheckBox title3) {
    // _localFieldCount is the number of observed fields, passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dobRoot = dobRoot;
    this.expirtyRoot = expirtyRoot;
    this.expiryBtn = expiryBtn;
    this.firstNameEt = firstNameEt;
    this.firstNameRoot = firstNameRoot;
    this.frequentFlyerNumberEt = frequentFlyerNumberEt;
    this.fromDateBtn = fromDateBtn;
    this.issuingCountryEt = issuingCountryEt;
    this.lastNameEt = lastNameEt;
    this.lastNameRoot = lastNameRoot;
    this.natinalityEt = natinalityEt;
    this.passportDetails = passportDetails;
    this.passportNumberEt = passportNumberEt;
    this.passportNumberRoot = passportNumberRoot;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.passenger_item and returns its binding. attachToRoot
    // follows LayoutInflater rules, so with false the root only supplies layout params and the
    // caller adds the view itself.
    return ViewDataBinding.<PassengerItemBinding>inflateInternal(inflater, R.layout.passenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the returned root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<PassengerItemBinding>inflateInternal(inflater, R.layout.passenger_item, null, false, component);
  }

  /**
   * For a view already inflated from passenger_item, this returns the binding for that tree
   * instead of inflating a new one.
   */
  public static PassengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup builds or finds the binding for passenger_item; the
    // cast narrows the result to this type.
    return (PassengerItemBinding)bind(component, view, R.layout.passenger_item);
  }
}
