/*
 * Exposes the views of dmt7_find_ifsc_box as final public fields and offers static inflate and
 * bind entry points. All of them end in ViewDataBinding, which builds the concrete subclass for
 * this layout. Inflating creates a new view tree, while bind wraps one that was inflated earlier.
 * The concrete subclass supplies the views in the constructor's parameter order.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dmt7_find_ifsc_box. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt7FindIfscBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankNameDropdown;

  @NonNull
  public final TextView bankStateDropdown;

  @NonNull
  public final TextView branchNameDropdown;

  /**
   * Typed as ImageView, unlike the other dropdown fields, which are TextViews.
   */
  @NonNull
  public final ImageView cityDistrictDropdown;

  @NonNull
  public final Button closeBtn;

  /**
   * Typed as TextView here, so it offers no TextInputEditText methods, even though the
   * add-beneficiary binding has a field of the same name with that type.
   */
  @NonNull
  public final TextView ifscEt;

  protected Dmt7FindIfscBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankNameDropdown,
      TextView bankStateDropdown,
      TextView branchNameDropdown,
      ImageView cityDistrictDropdown,
      Button closeBtn,
      TextView ifscEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameDropdown = bankNameDropdown;
    this.bankStateDropdown = bankStateDropdown;
    this.branchNameDropdown = branchNameDropdown;
    this.cityDistrictDropdown = cityDistrictDropdown;
    this.closeBtn = closeBtn;
    this.ifscEt = ifscEt;
  }

  @NonNull
  public static Dmt7FindIfscBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt7FindIfscBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dmt7FindIfscBoxBinding>inflateInternal(inflater, R.layout.dmt7_find_ifsc_box, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt7FindIfscBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt7FindIfscBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must supply layout parameters when adding the root to a
    // container.
    return ViewDataBinding.<Dmt7FindIfscBoxBinding>inflateInternal(inflater, R.layout.dmt7_find_ifsc_box, null, false, component);
  }

  public static Dmt7FindIfscBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt7FindIfscBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view.
    return (Dmt7FindIfscBoxBinding)bind(component, view, R.layout.dmt7_find_ifsc_box);
  }
}
