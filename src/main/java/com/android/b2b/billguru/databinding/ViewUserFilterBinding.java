/*
 * Exposes the views of the view_user_filter layout as typed fields: four spinners, the linear
 * sections and relative layouts that group them, the text labels, a submit text view and a close
 * image. The static factories inflate the layout or bind an existing view, defaulting the
 * component to DataBindingUtil.getDefaultComponent() and passing the layout id to ViewDataBinding.
 * A concrete subclass supplies the eighteen views through the protected constructor. Reading
 * spinner selections and handling taps on submit or closeBtn is left to the caller, which works
 * through these public fields.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class ViewUserFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView MD;

  @NonNull
  public final TextView ad;

  @NonNull
  public final Spinner adDropdown;

  @NonNull
  public final LinearLayout adSection;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Spinner displayEntriesSpinner;

  /**
   * Named dropdpwn because the layout id is R.id.dropdpwn; renaming the field alone would not
   * change what the subclass looks up.
   */
  @NonNull
  public final Spinner dropdpwn;

  @NonNull
  public final TextView entries;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final Spinner mdDropdown;

  @NonNull
  public final LinearLayout mdSection;

  @NonNull
  public final TextView retailer;

  @NonNull
  public final LinearLayout retailerSection;

  @NonNull
  public final TextView show;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow field order, with upper-case MD sorting before the lower-case names; a
   * subclass must pass views in exactly this order, because a type mismatch is caught only where
   * the views are cast from the mapped array.
   */
  protected ViewUserFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MD, TextView ad, Spinner adDropdown, LinearLayout adSection, ImageView closeBtn,
      Spinner displayEntriesSpinner, Spinner dropdpwn, TextView entries, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, Spinner mdDropdown, LinearLayout mdSection, TextView retailer,
      LinearLayout retailerSection, TextView show, RelativeLayout spinnerLayout, TextView submit,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MD = MD;
    this.ad = ad;
    this.adDropdown = adDropdown;
    this.adSection = adSection;
    this.closeBtn = closeBtn;
    this.displayEntriesSpinner = displayEntriesSpinner;
    this.dropdpwn = dropdpwn;
    this.entries = entries;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.mdDropdown = mdDropdown;
    this.mdSection = mdSection;
    this.retailer = retailer;
    this.retailerSection = retailerSection;
    this.show = show;
    this.spinnerLayout = spinnerLayout;
    this.submit = submit;
    this.textView = textView;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters; true also adds the
   * inflated view to root.
   */
  @NonNull
  public static ViewUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserFilterBinding>inflateInternal(inflater, R.layout.view_user_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated tree has no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserFilterBinding>inflateInternal(inflater, R.layout.view_user_filter, null, false, component);
  }

  @NonNull
  public static ViewUserFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUserFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_user_filter and therefore yields this binding
    // type.
    return (ViewUserFilterBinding)bind(component, view, R.layout.view_user_filter);
  }
}
