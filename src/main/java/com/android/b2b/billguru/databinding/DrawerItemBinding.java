/*
 * Exposes a drawer entry's icon, label and containing LinearLayout as typed final fields, which
 * the protected constructor stores once from views a subclass maps by id. Instances come from the
 * inflate overloads, which inflate and bind the entry in one step, or from bind on an existing
 * root.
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

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.drawer_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layotDrawer;

  /**
   * Parameter order must match the subclass's slots 1 to 3: icon, label, layotDrawer.
   */
  protected DrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView label,
      LinearLayout layotDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.layotDrawer = layotDrawer;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerItemBinding>inflateInternal(inflater, R.layout.drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the entry is returned detached with no parent layout
    // params, so the caller must add it to a container.
    return ViewDataBinding.<DrawerItemBinding>inflateInternal(inflater, R.layout.drawer_item, null, false, component);
  }

  public static DrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this entry layout; the result from the base class is cast to
    // this type.
    return (DrawerItemBinding)bind(component, view, R.layout.drawer_item);
  }
}
