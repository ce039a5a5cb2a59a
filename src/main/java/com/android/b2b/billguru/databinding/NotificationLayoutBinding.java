/*
 * Exposes the clearAll container and the recyclerView of notification_layout as public fields, and
 * offers inflate and bind entry points that return this type. The public overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take an explicit
 * component. Only those deprecated overloads call into ViewDataBinding with
 * R.layout.notification_layout. The protected constructor receives views that the concrete
 * subclass has already located.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.notification_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class NotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes slot 1 as clearAll and slot 2 as recyclerView. Reordering these parameters
   * without changing the subclass would make its casts fail.
   */
  protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clearAll,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, and the caller adds it to a container.
    return ViewDataBinding.<NotificationLayoutBinding>inflateInternal(inflater, R.layout.notification_layout, null, false, component);
  }

  public static NotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass lookup by R.layout.notification_layout is cast to this type.
    return (NotificationLayoutBinding)bind(component, view, R.layout.notification_layout);
  }
}
