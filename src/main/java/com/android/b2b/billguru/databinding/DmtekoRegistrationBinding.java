/*
 * Exposes the views of the registration form layout as typed public fields, almost all of them
 * Material TextInputEditText inputs plus a few TextViews and LinearLayouts. A concrete subclass
 * maps the views by id and calls the protected constructor, which stores each one once. Callers
 * reach an instance through the inflate overloads, which inflate and bind in one step, or through
 * bind on an inflated root; overloads without a component use DataBindingUtil's default.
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

/**
 * Binding for R.layout.dmteko_registration. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DmtekoRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextInputEditText addressRoot;

  @NonNull
  public final TextInputEditText addressTv;

  @NonNull
  public final TextInputEditText cityRoot;

  @NonNull
  public final TextInputEditText cityTv;

  @NonNull
  public final TextInputEditText districtRoot;

  @NonNull
  public final TextInputEditText districtTv;

  @NonNull
  public final TextInputEditText dobRoot;

  @NonNull
  public final TextInputEditText emailRoot;

  @NonNull
  public final TextInputEditText emailTv;

  @NonNull
  public final TextInputEditText firstNameRoot;

  @NonNull
  public final TextInputEditText firstNameTv;

  /**
   * fromDateBtn is a TextInputEditText here, not a button widget, so it holds editable text.
   */
  @NonNull
  public final TextInputEditText fromDateBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputEditText lastNameRoot;

  @NonNull
  public final TextInputEditText lastNameTv;

  @NonNull
  public final TextInputEditText lineRoot;

  @NonNull
  public final TextInputEditText lineTv;

  /**
   * middleNameRoot, like numberRoot below, is a LinearLayout rather than a TextInputEditText, so
   * it has no editable text despite sharing the Root suffix with input fields.
   */
  @NonNull
  public final LinearLayout middleNameRoot;

  @NonNull
  public final TextInputEditText middleNameTv;

  @NonNull
  public final TextInputEditText nameRoot;

  @NonNull
  public final TextInputEditText nameTv;

  @NonNull
  public final LinearLayout numberRoot;

  /**
   * numberTv is a plain TextView, the only non-editable one of the Tv-named fields.
   */
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextInputEditText panCardTv;

  @NonNull
  public final TextInputEditText pancardRoot;

  @NonNull
  public final TextInputEditText pincodeRoot;

  @NonNull
  public final TextInputEditText pincodeTv;

  @NonNull
  public final TextInputEditText shopNameRoot;

  @NonNull
  public final TextInputEditText shopNumberTv;

  @NonNull
  public final TextInputEditText stateRoot;

  @NonNull
  public final TextInputEditText stateTv;

  /**
   * Thirty-two views arrive in alphabetical order of field name, matching slots 1 to 32 of the
   * subclass's mapped array; a view added to one list must go at the same position in the other,
   * or every later field receives its neighbour's view.
   */
  protected DmtekoRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addUser,
      TextInputEditText addressRoot,
      TextInputEditText addressTv,
      TextInputEditText cityRoot,
      TextInputEditText cityTv,
      TextInputEditText districtRoot,
      TextInputEditText districtTv,
      TextInputEditText dobRoot,
      TextInputEditText emailRoot,
      TextInputEditText emailTv,
      TextInputEditText firstNameRoot,
      TextInputEditText firstNameTv,
      TextInputEditText fromDateBtn,
      TextView header,
      TextInputEditText lastNameRoot,
      TextInputEditText lastNameTv,
      TextInputEditText lineRoot,
      TextInputEditText lineTv,
      LinearLayout middleNameRoot,
      TextInputEditText middleNameTv,
      TextInputEditText nameRoot,
      TextInputEditText nameTv,
      LinearLayout numberRoot,
      TextView numberTv,
      TextInputEditText panCardTv,
      TextInputEditText pancardRoot,
      TextInputEditText pincodeRoot,
      TextInputEditText pincodeTv,
      TextInputEditText shopNameRoot,
      TextInputEditText shopNumberTv,
      TextInputEditText stateRoot,
      TextInputEditText stateTv) {
    // Hands the observed-field count to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addUser = addUser;
    this.addressRoot = addressRoot;
    this.addressTv = addressTv;
    this.cityRoot = cityRoot;
    this.cityTv = cityTv;
    this.districtRoot = districtRoot;
    this.districtTv = districtTv;
    this.dobRoot = dobRoot;
    this.emailRoot = emailRoot;
    this.emailTv = emailTv;
    this.firstNameRoot = firstNameRoot;
    this.firstNameTv = firstNameTv;
    this.fromDateBtn = fromDateBtn;
    this.header = header;
    this.lastNameRoot = lastNameRoot;
    this.lastNameTv = lastNameTv;
    this.lineRoot = lineRoot;
    this.lineTv = lineTv;
    this.middleNameRoot = middleNameRoot;
    this.middleNameTv = middleNameTv;
    this.nameRoot = nameRoot;
    this.nameTv = nameTv;
    this.numberRoot = numberRoot;
    this.numberTv = numberTv;
    this.panCardTv = panCardTv;
    this.pancardRoot = pancardRoot;
    this.pincodeRoot = pincodeRoot;
    this.pincodeTv = pincodeTv;
    this.shopNameRoot = shopNameRoot;
    this.shopNumberTv = shopNumberTv;
    this.stateRoot = stateRoot;
    this.stateTv = stateTv;
  }

  @NonNull
  public static DmtekoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dmteko_registration into root, attaching only if attachToRoot is true, and
    // returns the binding created for the inflated root; the layout id must be this class's, or
    // the cast fails.
    return ViewDataBinding.<DmtekoRegistrationBinding>inflateInternal(inflater, R.layout.dmteko_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DmtekoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the form's root gets no container layout params, and
    // the caller must add it to a parent itself.
    return ViewDataBinding.<DmtekoRegistrationBinding>inflateInternal(inflater, R.layout.dmteko_registration, null, false, component);
  }

  public static DmtekoRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtekoRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this form; the base-class bind looks up the binding by layout
    // id and casts the result to this type.
    return (DmtekoRegistrationBinding)bind(component, view, R.layout.dmteko_registration);
  }
}
