/*
 * Gives typed access to the views of add_new_user_layout: text inputs built from TextInputLayout
 * and TextInputEditText fields, TextViews named as dropdowns, LinearLayout sections, and the
 * addUser TextView. Instances come from an inflate overload, which creates the view tree, or from
 * bind, which wraps a tree already inflated. Each route ends in ViewDataBinding with the
 * add_new_user_layout id, and the concrete subclass sets every field once in its constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddNewUserLayoutBinding extends ViewDataBinding {
  /**
   * All 31 fields are final and annotated non-null, and are assigned only in the constructor.
   */
  @NonNull
  public final TextInputEditText aadharNumTv;

  @NonNull
  public final TextInputLayout aadharRoot;

  /**
   * The dropdown fields are typed as TextView, so only TextView methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final TextView adDropdown;

  /**
   * adSection, couponSection and retailerSection are typed as LinearLayout, so visibility or
   * children can be changed for each whole group at once.
   */
  @NonNull
  public final LinearLayout adSection;

  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextInputLayout addressRoot;

  @NonNull
  public final TextInputEditText addressTv;

  @NonNull
  public final TextInputLayout alternateNumberRoot;

  @NonNull
  public final TextInputEditText alternateNumberTv;

  @NonNull
  public final TextView cityDropdown;

  @NonNull
  public final TextView couponIdDropdown;

  @NonNull
  public final LinearLayout couponSection;

  @NonNull
  public final TextInputLayout emailRoot;

  @NonNull
  public final TextInputEditText emailTv;

  @NonNull
  public final TextInputEditText gstnNumber;

  @NonNull
  public final TextInputLayout gstnRoot;

  @NonNull
  public final TextInputLayout nameRoot;

  @NonNull
  public final TextInputLayout numberRoot;

  @NonNull
  public final TextInputEditText numberTv;

  @NonNull
  public final TextInputEditText ownerNameTv;

  @NonNull
  public final TextInputEditText panCardTv;

  @NonNull
  public final TextInputLayout pancardRoot;

  @NonNull
  public final TextInputLayout pincodeRoot;

  @NonNull
  public final TextInputEditText pincodeTv;

  @NonNull
  public final TextView retailerDropdown;

  @NonNull
  public final LinearLayout retailerSection;

  @NonNull
  public final TextView schemeDropdown;

  @NonNull
  public final TextInputLayout shopNameRoot;

  @NonNull
  public final TextInputEditText shopNumberTv;

  @NonNull
  public final TextView stateDropdown;

  @NonNull
  public final TextView userTypeDropdown;

  /**
   * Parameters follow the ASCII order of the field names, with uppercase before lowercase, so
   * adDropdown comes before addUser, and the subclass must pass views in exactly that order. With
   * 31 views of only four types, swapping two of the same type compiles and silently binds the
   * wrong widget.
   */
  protected AddNewUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadharNumTv, TextInputLayout aadharRoot, TextView adDropdown,
      LinearLayout adSection, TextView addUser, TextInputLayout addressRoot,
      TextInputEditText addressTv, TextInputLayout alternateNumberRoot,
      TextInputEditText alternateNumberTv, TextView cityDropdown, TextView couponIdDropdown,
      LinearLayout couponSection, TextInputLayout emailRoot, TextInputEditText emailTv,
      TextInputEditText gstnNumber, TextInputLayout gstnRoot, TextInputLayout nameRoot,
      TextInputLayout numberRoot, TextInputEditText numberTv, TextInputEditText ownerNameTv,
      TextInputEditText panCardTv, TextInputLayout pancardRoot, TextInputLayout pincodeRoot,
      TextInputEditText pincodeTv, TextView retailerDropdown, LinearLayout retailerSection,
      TextView schemeDropdown, TextInputLayout shopNameRoot, TextInputEditText shopNumberTv,
      TextView stateDropdown, TextView userTypeDropdown) {
    // _localFieldCount is the number of observable fields the binding watches and goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNumTv = aadharNumTv;
    this.aadharRoot = aadharRoot;
    this.adDropdown = adDropdown;
    this.adSection = adSection;
    this.addUser = addUser;
    this.addressRoot = addressRoot;
    this.addressTv = addressTv;
    this.alternateNumberRoot = alternateNumberRoot;
    this.alternateNumberTv = alternateNumberTv;
    this.cityDropdown = cityDropdown;
    this.couponIdDropdown = couponIdDropdown;
    this.couponSection = couponSection;
    this.emailRoot = emailRoot;
    this.emailTv = emailTv;
    this.gstnNumber = gstnNumber;
    this.gstnRoot = gstnRoot;
    this.nameRoot = nameRoot;
    this.numberRoot = numberRoot;
    this.numberTv = numberTv;
    this.ownerNameTv = ownerNameTv;
    this.panCardTv = panCardTv;
    this.pancardRoot = pancardRoot;
    this.pincodeRoot = pincodeRoot;
    this.pincodeTv = pincodeTv;
    this.retailerDropdown = retailerDropdown;
    this.retailerSection = retailerSection;
    this.schemeDropdown = schemeDropdown;
    this.shopNameRoot = shopNameRoot;
    this.shopNumberTv = shopNumberTv;
    this.stateDropdown = stateDropdown;
    this.userTypeDropdown = userTypeDropdown;
  }

  @NonNull
  public static AddNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AddNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the new tree to root, while false only borrows
    // root's layout parameters.
    return ViewDataBinding.<AddNewUserLayoutBinding>inflateInternal(inflater, R.layout.add_new_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AddNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root has no layout parameters
    // until it is placed in a container.
    return ViewDataBinding.<AddNewUserLayoutBinding>inflateInternal(inflater, R.layout.add_new_user_layout, null, false, component);
  }

  @NonNull
  public static AddNewUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AddNewUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an add_new_user_layout tree, because the result is
    // cast to this binding type.
    return (AddNewUserLayoutBinding)bind(component, view, R.layout.add_new_user_layout);
  }
}
