/*
 * Declares the five views of the number-entry layout as final fields: the mobile number input, its
 * container, the proceed text, the recent-senders container and its RecyclerView. A concrete
 * subclass sets each field once in the constructor. The static inflate overloads all route to
 * ViewDataBinding.inflateInternal with R.layout.dmt4_layout. The bind overloads wrap an already
 * inflated view, and the versions without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.dmt4_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class Dmt4LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recentSendersRv;

  /**
   * The argument order must match the casts in the subclass, because each argument is stored by
   * position into the field of the same name.
   */
  protected Dmt4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText mobileNumberEt,
      LinearLayout numberRoot,
      TextView proceed,
      LinearLayout recentLayout,
      RecyclerView recentSendersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumberEt = mobileNumberEt;
    this.numberRoot = numberRoot;
    this.proceed = proceed;
    this.recentLayout = recentLayout;
    this.recentSendersRv = recentSendersRv;
  }

  @NonNull
  public static Dmt4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<Dmt4LayoutBinding>inflateInternal(inflater, R.layout.dmt4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Dmt4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmt4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view unattached and without parent layout params.
    return ViewDataBinding.<Dmt4LayoutBinding>inflateInternal(inflater, R.layout.dmt4_layout, null, false, component);
  }

  public static Dmt4LayoutBinding bind(@NonNull View view) {
    // For a view already holding this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dmt4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the view to belong to this layout.
    return (Dmt4LayoutBinding)bind(component, view, R.layout.dmt4_layout);
  }
}
