/*
 * Exposes one view_fos_item row as a set of views: add date, edit button, mobile number, name,
 * status and user details. Static factories inflate R.layout.view_fos_item or bind to an existing
 * row view. The default-component overloads forward DataBindingUtil.getDefaultComponent() to the
 * variants that take a component. Those variants call the ViewDataBinding helpers with this layout
 * id.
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
 * Binding for R.layout.view_fos_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ViewFosItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDate;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView fosMobNo;

  @NonNull
  public final TextView fosName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userDetails;

  /**
   * The parameters are assigned by position from the subclass's slots 1 to 6, so their order fixes
   * each field; editBtn is the only Button among them.
   */
  protected ViewFosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDate,
      Button editBtn,
      TextView fosMobNo,
      TextView fosName,
      TextView status,
      TextView userDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDate = addDate;
    this.editBtn = editBtn;
    this.fosMobNo = fosMobNo;
    this.fosName = fosName;
    this.status = status;
    this.userDetails = userDetails;
  }

  @NonNull
  public static ViewFosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with it false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ViewFosItemBinding>inflateInternal(inflater, R.layout.view_fos_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the returned row view is detached.
    return ViewDataBinding.<ViewFosItemBinding>inflateInternal(inflater, R.layout.view_fos_item, null, false, component);
  }

  public static ViewFosItemBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFosItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind building the binding registered for view_fos_item.
    return (ViewFosItemBinding)bind(component, view, R.layout.view_fos_item);
  }
}
