/*
 * Exposes the twenty-five views of passenger_details_layout as public fields. These are contact
 * inputs addressEt, emailEt and mobileEt with their LinearLayout roots, and a gst group of
 * gstLayout, gstcheckbox, and paired inputs and roots for number, company, address, email and
 * mobile. There is also a second checkbox, a passengerRecycler, and text views such as fromToText,
 * dateNoOfAdults, nuberOfTravelers, toalCost and continueToProceed. Static inflate creates a fresh
 * tree and bind wraps an existing one. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass
 * R.layout.passenger_details_layout to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.passenger_details_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PassengerDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final LinearLayout addressRoot;

  /**
   * This is one of two CheckBox fields; gstcheckbox is the other. The constructor sets each from
   * its own parameter, so swapping the arguments would compile but bind the wrong box.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final TextView dateNoOfAdults;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final LinearLayout emailEtRoot;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final TextInputEditText gstAddressEt;

  @NonNull
  public final LinearLayout gstAddressRoot;

  @NonNull
  public final TextInputEditText gstCompanyEt;

  @NonNull
  public final LinearLayout gstCompanyRoot;

  @NonNull
  public final TextInputEditText gstEmailIdEt;

  @NonNull
  public final LinearLayout gstEmailRoot;

  @NonNull
  public final LinearLayout gstLayout;

  @NonNull
  public final TextInputEditText gstMobileNumberEt;

  @NonNull
  public final LinearLayout gstMobileRoot;

  @NonNull
  public final LinearLayout gstNoRoot;

  @NonNull
  public final TextInputEditText gstNumberEt;

  /**
   * Declarations follow case-sensitive name order. gstcheckbox comes after gstNumberEt because
   * uppercase N sorts before lowercase c, and the constructor parameters use the same order.
   */
  @NonNull
  public final CheckBox gstcheckbox;

  @NonNull
  public final TextInputEditText mobileEt;

  @NonNull
  public final LinearLayout mobileEtRoot;

  @NonNull
  public final TextView nuberOfTravelers;

  /**
   * This is the only RecyclerView here. This class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView passengerRecycler;

  @NonNull
  public final TextView toalCost;

  /**
   * There are twenty-five positional parameters, many sharing a type. Swapping two
   * TextInputEditText or LinearLayout arguments compiles but binds the wrong views, so the order
   * must match the subclass call exactly.
   */
  protected PassengerDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEt,
      LinearLayout addressRoot,
      CheckBox checkbox,
      TextView continueToProceed,
      TextView dateNoOfAdults,
      TextInputEditText emailEt,
      LinearLayout emailEtRoot,
      TextView fromToText,
      TextInputEditText gstAddressEt,
      LinearLayout gstAddressRoot,
      TextInputEditText gstCompanyEt,
      LinearLayout gstCompanyRoot,
      TextInputEditText gstEmailIdEt,
      LinearLayout gstEmailRoot,
      LinearLayout gstLayout,
      TextInputEditText gstMobileNumberEt,
      LinearLayout gstMobileRoot,
      LinearLayout gstNoRoot,
      TextInputEditText gstNumberEt,
      CheckBox gstcheckbox,
      TextInputEditText mobileEt,
      LinearLayout mobileEtRoot,
      TextView nuberOfTravelers,
      RecyclerView passengerRecycler,
      TextView toalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressRoot = addressRoot;
    this.checkbox = checkbox;
    this.continueToProceed = continueToProceed;
    this.dateNoOfAdults = dateNoOfAdults;
    this.emailEt = emailEt;
    this.emailEtRoot = emailEtRoot;
    this.fromToText = fromToText;
    this.gstAddressEt = gstAddressEt;
    this.gstAddressRoot = gstAddressRoot;
    this.gstCompanyEt = gstCompanyEt;
    this.gstCompanyRoot = gstCompanyRoot;
    this.gstEmailIdEt = gstEmailIdEt;
    this.gstEmailRoot = gstEmailRoot;
    this.gstLayout = gstLayout;
    this.gstMobileNumberEt = gstMobileNumberEt;
    this.gstMobileRoot = gstMobileRoot;
    this.gstNoRoot = gstNoRoot;
    this.gstNumberEt = gstNumberEt;
    this.gstcheckbox = gstcheckbox;
    this.mobileEt = mobileEt;
    this.mobileEtRoot = mobileEtRoot;
    this.nuberOfTravelers = nuberOfTravelers;
    this.passengerRecycler = passengerRecycler;
    this.toalCost = toalCost;
  }

  @NonNull
  public static PassengerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root during inflation. With false, a
    // non-null root only contributes layout parameters.
    return ViewDataBinding.<PassengerDetailsLayoutBinding>inflateInternal(inflater, R.layout.passenger_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the layout parameters declared on the
    // root, and the caller must attach the returned view.
    return ViewDataBinding.<PassengerDetailsLayoutBinding>inflateInternal(inflater, R.layout.passenger_details_layout, null, false, component);
  }

  public static PassengerDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by R.layout.passenger_details_layout, and its result is cast
    // to this type.
    return (PassengerDetailsLayoutBinding)bind(component, view, R.layout.passenger_details_layout);
  }
}
