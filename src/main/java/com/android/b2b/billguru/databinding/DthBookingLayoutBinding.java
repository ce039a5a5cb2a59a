/*
 * Gives typed references to the input form in the dth_booking_layout layout, along with factories
 * that inflate it or bind an existing view of it. The form holds TextInputEditText fields with
 * their TextInputLayout wrappers, three Spinner choices, a RecyclerView, image views, text views
 * and LinearLayout sections. Callers read and fill these views directly through the public final
 * fields. The overloads without a component add DataBindingUtil's default component before
 * forwarding. The deprecated overloads call inflateInternal or the base bind with
 * R.layout.dth_booking_layout. DthBookingLayoutBindingImpl locates the views and passes them to
 * the protected constructor, which stores them and nothing else.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DthBookingLayoutBinding extends ViewDataBinding {
  /**
   * Fields ending in Et are TextInputEditText views and those ending in Root are TextInputLayout
   * views. Read text from the Et view, and set hints or errors on its Root.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Spinner boxTypeSpinner;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityRoot;

  /**
   * customerName and mobileNumber are also TextInputEditText despite lacking the Et suffix. Their
   * wrappers are customerNameRoot and mobileEtRoot.
   */
  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final TextInputLayout customerNameRoot;

  @NonNull
  public final Spinner divisionSpinner;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the caller must supply
   * them.
   */
  @NonNull
  public final RecyclerView dthPlansRv;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView internet;

  @NonNull
  public final TextInputEditText landmarkEt;

  @NonNull
  public final TextInputLayout landmarkRoot;

  /**
   * layoutInternet, layoutPlans and layoutUser are LinearLayout containers, so a whole section can
   * be shown or hidden through one field.
   */
  @NonNull
  public final LinearLayout layoutInternet;

  @NonNull
  public final LinearLayout layoutPlans;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextInputLayout mobileEtRoot;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final TextView operatorsView;

  @NonNull
  public final TextView packageDetails;

  @NonNull
  public final TextInputEditText pincodeEt;

  @NonNull
  public final TextInputLayout pincodeRoot;

  @NonNull
  public final TextView processRecharge;

  @NonNull
  public final TextView reason;

  @NonNull
  public final Spinner recorderTypeSpinner;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextInputEditText stateEt;

  @NonNull
  public final TextInputLayout stateRoot;

  @NonNull
  public final ImageView user;

  @NonNull
  public final ImageView verification;

  /**
   * Arguments must arrive in this exact name-sorted order. Several types repeat, for example 8
   * TextInputEditText and 8 TextInputLayout, so a misplaced argument compiles yet wires the wrong
   * view.
   */
  protected DthBookingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEt, TextInputLayout addressRoot, TextView amount,
      Spinner boxTypeSpinner, TextInputEditText cityEt, TextInputLayout cityRoot,
      TextInputEditText customerName, TextInputLayout customerNameRoot, Spinner divisionSpinner,
      RecyclerView dthPlansRv, ImageView folder, TextView header, ImageView internet,
      TextInputEditText landmarkEt, TextInputLayout landmarkRoot, LinearLayout layoutInternet,
      LinearLayout layoutPlans, LinearLayout layoutUser, TextInputLayout mobileEtRoot,
      TextInputEditText mobileNumber, ImageView operatorLogo, TextView operatorsView,
      TextView packageDetails, TextInputEditText pincodeEt, TextInputLayout pincodeRoot,
      TextView processRecharge, TextView reason, Spinner recorderTypeSpinner, TextView remarks,
      TextInputEditText stateEt, TextInputLayout stateRoot, ImageView user,
      ImageView verification) {
    // The base class keeps the component, the root and the observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressRoot = addressRoot;
    this.amount = amount;
    this.boxTypeSpinner = boxTypeSpinner;
    this.cityEt = cityEt;
    this.cityRoot = cityRoot;
    this.customerName = customerName;
    this.customerNameRoot = customerNameRoot;
    this.divisionSpinner = divisionSpinner;
    this.dthPlansRv = dthPlansRv;
    this.folder = folder;
    this.header = header;
    this.internet = internet;
    this.landmarkEt = landmarkEt;
    this.landmarkRoot = landmarkRoot;
    this.layoutInternet = layoutInternet;
    this.layoutPlans = layoutPlans;
    this.layoutUser = layoutUser;
    this.mobileEtRoot = mobileEtRoot;
    this.mobileNumber = mobileNumber;
    this.operatorLogo = operatorLogo;
    this.operatorsView = operatorsView;
    this.packageDetails = packageDetails;
    this.pincodeEt = pincodeEt;
    this.pincodeRoot = pincodeRoot;
    this.processRecharge = processRecharge;
    this.reason = reason;
    this.recorderTypeSpinner = recorderTypeSpinner;
    this.remarks = remarks;
    this.stateEt = stateEt;
    this.stateRoot = stateRoot;
    this.user = user;
    this.verification = verification;
  }

  @NonNull
  public static DthBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dth_booking_layout with root as the parent for layout params, attaches
    // only if attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<DthBookingLayoutBinding>inflateInternal(inflater, R.layout.dth_booking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DthBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached and the caller must add its root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no container layout params.
    return ViewDataBinding.<DthBookingLayoutBinding>inflateInternal(inflater, R.layout.dth_booking_layout, null, false, component);
  }

  public static DthBookingLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from dth_booking_layout, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthBookingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base builds. The cast narrows the general
    // ViewDataBinding result.
    return (DthBookingLayoutBinding)bind(component, view, R.layout.dth_booking_layout);
  }
}
