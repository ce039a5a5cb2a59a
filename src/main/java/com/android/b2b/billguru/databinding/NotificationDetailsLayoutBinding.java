/*
 * Holds the date, description, image and title views of the notification_details_layout layout as
 * public fields. It offers inflate to build a new view tree from that layout, or bind to wrap one
 * that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, which alone
 * call into ViewDataBinding. The abstract class never finds views itself: its concrete subclass
 * locates them and passes them to the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.notification_details_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class NotificationDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * The parameters are positional. imageView is the only ImageView, and the rest are TextViews
   * assigned in the same order.
   */
  protected NotificationDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      TextView description,
      ImageView imageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of this call. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<NotificationDetailsLayoutBinding>inflateInternal(inflater, R.layout.notification_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationDetailsLayoutBinding>inflateInternal(inflater, R.layout.notification_details_layout, null, false, component);
  }

  public static NotificationDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationDetailsLayoutBinding)bind(component, view, R.layout.notification_details_layout);
  }
}
