/*
 * Declares typed view fields for edit_user_layout and the static entry points that produce them.
 * inflate builds a new view tree from the layout, and bind wraps a tree that already exists. Both
 * go through ViewDataBinding, which returns the concrete subclass after its constructor has filled
 * every final field. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in
 * inflateInternal or the static bind with this layout's id.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.edit_user_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class EditUserLayoutBinding extends ViewDataBinding {
  /**
   * Most inputs come as a TextInputLayout named with Root and a TextInputEditText named with Tv,
   * such as aadharRoot and aadharNumTv. ownerNameTv, shopNumberTv and addressTv have no field of
   * that kind with a matching name.
   */
  @NonNull
  public final TextInputEditText aadharNumTv;

  @NonNull
  public final TextInputLayout aadharRoot;

  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextInputEditText addressTv;

  /**
   * cityDropdown and stateDropdown are declared as plain TextView, so callers get only TextView
   * methods from them and no selection API.
   */
  @NonNull
  public final TextView cityDropdown;

  @NonNull
  public final TextInputLayout emailRoot;

  @NonNull
  public final TextInputEditText emailTv;

  @NonNull
  public final TextInputLayout gstNumRoot;

  @NonNull
  public final TextInputEditText gstNumTv;

  @NonNull
  public final TextInputLayout motpRoot;

  @NonNull
  public final TextInputEditText motpTv;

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
  public final TextInputLayout shopNameRoot;

  @NonNull
  public final TextInputEditText shopNumberTv;

  @NonNull
  public final TextView stateDropdown;

  @NonNull
  public final TextInputLayout tpinRoot;

  @NonNull
  public final TextInputEditText tpinTv;

  /**
   * Parameters arrive in the same order as the bindings slots that EditUserLayoutBindingImpl
   * casts, so adding or moving a view means changing this list, the field assignments and that
   * class's casts together. _localFieldCount is the number of observed fields, and the subclass
   * passes 0.
   */
  protected EditUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadharNumTv,
      TextInputLayout aadharRoot,
      TextView addUser,
      TextInputEditText addressTv,
      TextView cityDropdown,
      TextInputLayout emailRoot,
      TextInputEditText emailTv,
      TextInputLayout gstNumRoot,
      TextInputEditText gstNumTv,
      TextInputLayout motpRoot,
      TextInputEditText motpTv,
      TextInputLayout nameRoot,
      TextInputLayout numberRoot,
      TextInputEditText numberTv,
      TextInputEditText ownerNameTv,
      TextInputEditText panCardTv,
      TextInputLayout pancardRoot,
      TextInputLayout pincodeRoot,
      TextInputEditText pincodeTv,
      TextInputLayout shopNameRoot,
      TextInputEditText shopNumberTv,
      TextView stateDropdown,
      TextInputLayout tpinRoot,
      TextInputEditText tpinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNumTv = aadharNumTv;
    this.aadharRoot = aadharRoot;
    this.addUser = addUser;
    this.addressTv = addressTv;
    this.cityDropdown = cityDropdown;
    this.emailRoot = emailRoot;
    this.emailTv = emailTv;
    this.gstNumRoot = gstNumRoot;
    this.gstNumTv = gstNumTv;
    this.motpRoot = motpRoot;
    this.motpTv = motpTv;
    this.nameRoot = nameRoot;
    this.numberRoot = numberRoot;
    this.numberTv = numberTv;
    this.ownerNameTv = ownerNameTv;
    this.panCardTv = panCardTv;
    this.pancardRoot = pancardRoot;
    this.pincodeRoot = pincodeRoot;
    this.pincodeTv = pincodeTv;
    this.shopNameRoot = shopNameRoot;
    this.shopNumberTv = shopNumberTv;
    this.stateDropdown = stateDropdown;
    this.tpinRoot = tpinRoot;
    this.tpinTv = tpinTv;
  }

  @NonNull
  public static EditUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.edit_user_layout and returns the binding made for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<EditUserLayoutBinding>inflateInternal(inflater, R.layout.edit_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // container layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<EditUserLayoutBinding>inflateInternal(inflater, R.layout.edit_user_layout, null, false, component);
  }

  public static EditUserLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from edit_user_layout, since that layout id is
    // what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast back to this
    // class.
    return (EditUserLayoutBinding)bind(component, view, R.layout.edit_user_layout);
  }
}
