/*
 * Declares the DTH info dialog's binding: five text views plus factory methods that create one for
 * R.layout.dth_info_dialog. Every inflate overload ends in inflateInternal with that layout id,
 * and the shorter overloads fill in DataBindingUtil's default component. The bind methods wrap a
 * view that is already inflated instead of creating one. A concrete subclass supplies the five
 * views through the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dth_info_dialog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DthInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextRecharge;

  @NonNull
  public final TextView planNameTv;

  @NonNull
  public final TextView statusTv;

  protected DthInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance,
      TextView name,
      TextView nextRecharge,
      TextView planNameTv,
      TextView statusTv) {
    // The local field count goes to ViewDataBinding before any view is stored; the fields are
    // final, so this constructor is the only place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.name = name;
    this.nextRecharge = nextRecharge;
    this.planNameTv = planNameTv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static DthInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the returned binding's view is left unattached.
    return ViewDataBinding.<DthInfoDialogBinding>inflateInternal(inflater, R.layout.dth_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DthInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a dialog or container.
    return ViewDataBinding.<DthInfoDialogBinding>inflateInternal(inflater, R.layout.dth_info_dialog, null, false, component);
  }

  public static DthInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast down to this type.
    return (DthInfoDialogBinding)bind(component, view, R.layout.dth_info_dialog);
  }
}
