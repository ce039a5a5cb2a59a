/*
 * Exposes the class selection dialog's five TextViews and one close Button as public final fields,
 * set once by the protected constructor. Static inflate overloads create the view tree from
 * R.layout.select_class_dilog, and bind wraps one already inflated. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that call
 * ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.select_class_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class SelectClassDilogBinding extends ViewDataBinding {
  /**
   * The capitalised field name follows the view id R.id.Premium used by the subclass.
   */
  @NonNull
  public final TextView Premium;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView classname;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView eco;

  /**
   * Argument order must match the subclass's bindings indices 1 through 6; closeBtn is the only
   * Button, and the rest are TextViews.
   */
  protected SelectClassDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Premium,
      TextView business,
      TextView classname,
      Button closeBtn,
      TextView done,
      TextView eco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Premium = Premium;
    this.business = business;
    this.classname = classname;
    this.closeBtn = closeBtn;
    this.done = done;
    this.eco = eco;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays
   * unattached.
   */
  @NonNull
  public static SelectClassDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectClassDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectClassDilogBinding>inflateInternal(inflater, R.layout.select_class_dilog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static SelectClassDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectClassDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectClassDilogBinding>inflateInternal(inflater, R.layout.select_class_dilog, null, false, component);
  }

  /**
   * Returns the binding for view, cast to this type.
   */
  public static SelectClassDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectClassDilogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectClassDilogBinding)bind(component, view, R.layout.select_class_dilog);
  }
}
