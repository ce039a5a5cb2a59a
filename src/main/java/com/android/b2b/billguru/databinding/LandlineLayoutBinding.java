/*
 * Gives typed access to the views of R.layout.landline_layout: two TextInputEditText fields, an
 * ImageView, a TextView, a RecyclerView and two LinearLayouts. Static inflate overloads create the
 * tree from that layout, and bind overloads wrap an inflated one. In both, the form without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated form, which
 * calls ViewDataBinding with the layout id. A subclass supplies the views through the protected
 * constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for R.layout.landline_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class LandlineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fetchBill;

  @NonNull
  public final TextInputEditText header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final LinearLayout mobileNumberRoot;

  @NonNull
  public final TextView operatorDropdown;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views in alphabetical order of field name, fetchBill first and recyclerView last,
   * and a subclass must pass them in exactly this order. header and mobileNumberEt share a type,
   * so swapping those two would compile yet mix them up.
   */
  protected LandlineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fetchBill,
      TextInputEditText header,
      ImageView imageView,
      TextInputEditText mobileNumberEt,
      LinearLayout mobileNumberRoot,
      TextView operatorDropdown,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchBill = fetchBill;
    this.header = header;
    this.imageView = imageView;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileNumberRoot = mobileNumberRoot;
    this.operatorDropdown = operatorDropdown;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LandlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree, typed as this class by the generic call.
    return ViewDataBinding.<LandlineLayoutBinding>inflateInternal(inflater, R.layout.landline_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<LandlineLayoutBinding>inflateInternal(inflater, R.layout.landline_layout, null, false, component);
  }

  public static LandlineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandlineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from landline_layout.
    return (LandlineLayoutBinding)bind(component, view, R.layout.landline_layout);
  }
}
