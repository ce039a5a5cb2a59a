/*
 * Gives typed access to the description, timeStamp and title text views of the notification_item
 * layout. It offers inflate and bind entry points that return this type. Every public overload
 * without a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and those twins are the only places that name R.layout.notification_item. The concrete subclass
 * finds the views and hands them to the protected constructor.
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
 * Binding for R.layout.notification_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView title;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      TextView timeStamp,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.timeStamp = timeStamp;
    this.title = title;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single code path: this overload differs from the deprecated one only in
    // the component it supplies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate uses this overload. The result has no parent, so the caller must
    // add its root view to a container.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the view up by the notification_item layout id, and its result is
    // cast to this type.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
