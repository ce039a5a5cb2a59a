/*
 * Exposes the six views of R.layout.create_fos_layout as typed fields and offers static factories
 * that inflate that layout or bind an existing view. Every inflate overload ends in
 * inflateInternal with the layout id, and every bind overload ends in ViewDataBinding.bind. Either
 * way, the concrete class for that layout creates the binding and fills the fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which is null unless a
 * default component was set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.create_fos_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class CreateFosLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fosNameEt;

  @NonNull
  public final TextInputLayout fosNameRoot;

  @NonNull
  public final TextInputEditText numberEt;

  @NonNull
  public final TextInputLayout numberRoot;

  @NonNull
  public final TextView submitRequest;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * CreateFosLayoutBindingImpl passes 0. The views arrive already cast and are only stored here.
   */
  protected CreateFosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fosNameEt,
      TextInputLayout fosNameRoot,
      TextInputEditText numberEt,
      TextInputLayout numberRoot,
      TextView submitRequest,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fosNameEt = fosNameEt;
    this.fosNameRoot = fosNameRoot;
    this.numberEt = numberEt;
    this.numberRoot = numberRoot;
    this.submitRequest = submitRequest;
    this.title = title;
  }

  @NonNull
  public static CreateFosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateFosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateFosLayoutBinding>inflateInternal(inflater, R.layout.create_fos_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateFosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateFosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its layout
    // parameters are not resolved against any parent; the caller must add it to a view group.
    return ViewDataBinding.<CreateFosLayoutBinding>inflateInternal(inflater, R.layout.create_fos_layout, null, false, component);
  }

  public static CreateFosLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateFosLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.create_fos_layout over view and narrows the result to this
    // type.
    return (CreateFosLayoutBinding)bind(component, view, R.layout.create_fos_layout);
  }
}
