/*
 * Gives typed access to the three views of R.layout.display_passenger_item, a LinearLayout and two
 * TextViews, and the static ways to get such a binding. The inflate overloads differ only in
 * parent, attach flag and component, and all end in inflateInternal with that layout id. bind
 * wraps a view that already exists instead. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.display_passenger_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DisplayPassengerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serviceName;

  /**
   * The views come in already cast from the concrete subclass; this constructor only stores them
   * in the final fields.
   */
  protected DisplayPassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      TextView name,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.name = name;
    this.serviceName = serviceName;
  }

  @NonNull
  public static DisplayPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisplayPassengerItemBinding>inflateInternal(inflater, R.layout.display_passenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a view group itself.
    return ViewDataBinding.<DisplayPassengerItemBinding>inflateInternal(inflater, R.layout.display_passenger_item, null, false, component);
  }

  public static DisplayPassengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayPassengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for display_passenger_item over view and narrows it to this type.
    return (DisplayPassengerItemBinding)bind(component, view, R.layout.display_passenger_item);
  }
}
