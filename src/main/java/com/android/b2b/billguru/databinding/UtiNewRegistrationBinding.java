/*
 * Holds typed references to the sixteen views of the uti_new_registration layout. It offers
 * factories that inflate that layout or wrap a tree already inflated from it. Most input fields
 * come in pairs: a container field ending in Root and a TextInputEditText ending in Tv. registerTv
 * and stateDropdown are plain TextViews. UtiNewRegistrationBindingImpl looks all the views up in
 * one pass and hands them to the constructor here. After that the fields never change.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.uti_new_registration. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class UtiNewRegistrationBinding extends ViewDataBinding {
  /**
   * Each container such as addressRoot wraps the matching input such as addressTv. pancardRoot
   * differs: it is a CardView wrapping panCardTv, not a LinearLayout.
   */
  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final TextInputEditText addressTv;

  @NonNull
  public final LinearLayout companyNameRoot;

  @NonNull
  public final TextInputEditText companyNameTv;

  @NonNull
  public final LinearLayout customerNameRoot;

  @NonNull
  public final TextInputEditText customerNameTv;

  @NonNull
  public final LinearLayout emailRoot;

  @NonNull
  public final TextInputEditText emailTv;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final TextInputEditText numberTv;

  @NonNull
  public final TextInputEditText panCardTv;

  @NonNull
  public final CardView pancardRoot;

  @NonNull
  public final LinearLayout pincodeRoot;

  @NonNull
  public final TextInputEditText pincodeTv;

  /**
   * registerTv and stateDropdown are plain TextViews, not inputs. Any click or selection behaviour
   * is attached by callers.
   */
  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView stateDropdown;

  /**
   * The parameters are positional. UtiNewRegistrationBindingImpl passes bindings[1] to
   * bindings[16] in exactly this order, so reordering either side puts a view in the wrong field
   * or fails a cast. For example, R.id.pan_card_tv maps to slot 11, which is cast to
   * TextInputEditText and arrives as panCardTv.
   */
  protected UtiNewRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressRoot,
      TextInputEditText addressTv,
      LinearLayout companyNameRoot,
      TextInputEditText companyNameTv,
      LinearLayout customerNameRoot,
      TextInputEditText customerNameTv,
      LinearLayout emailRoot,
      TextInputEditText emailTv,
      LinearLayout numberRoot,
      TextInputEditText numberTv,
      TextInputEditText panCardTv,
      CardView pancardRoot,
      LinearLayout pincodeRoot,
      TextInputEditText pincodeTv,
      TextView registerTv,
      TextView stateDropdown) {
    // Passing through the count of observable fields. UtiNewRegistrationBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRoot = addressRoot;
    this.addressTv = addressTv;
    this.companyNameRoot = companyNameRoot;
    this.companyNameTv = companyNameTv;
    this.customerNameRoot = customerNameRoot;
    this.customerNameTv = customerNameTv;
    this.emailRoot = emailRoot;
    this.emailTv = emailTv;
    this.numberRoot = numberRoot;
    this.numberTv = numberTv;
    this.panCardTv = panCardTv;
    this.pancardRoot = pancardRoot;
    this.pincodeRoot = pincodeRoot;
    this.pincodeTv = pincodeTv;
    this.registerTv = registerTv;
    this.stateDropdown = stateDropdown;
  }

  @NonNull
  public static UtiNewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, root only lends layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiNewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes through unchanged. The non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<UtiNewRegistrationBinding>inflateInternal(inflater, R.layout.uti_new_registration, root, attachToRoot, component);
  }

  @NonNull
  public static UtiNewRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiNewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtiNewRegistrationBinding>inflateInternal(inflater, R.layout.uti_new_registration, null, false, component);
  }

  public static UtiNewRegistrationBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from uti_new_registration, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtiNewRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding registered for this layout id is
    // UtiNewRegistrationBindingImpl.
    return (UtiNewRegistrationBinding)bind(component, view, R.layout.uti_new_registration);
  }
}
