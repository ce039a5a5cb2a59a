/*
 * Gives typed access to the single TextView users in the recent_sender_adapter layout. inflate
 * inflates the layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated
 * view; either way RecentSenderAdapterBindingImpl finds the view and passes it to the protected
 * constructor. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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
 * Binding for R.layout.recent_sender_adapter. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RecentSenderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView users;

  /**
   * Receives bindings[1] from the Impl, the view with id users.
   */
  protected RecentSenderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.users = users;
  }

  @NonNull
  public static RecentSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSenderAdapterBinding>inflateInternal(inflater, R.layout.recent_sender_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSenderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSenderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentSenderAdapterBinding>inflateInternal(inflater, R.layout.recent_sender_adapter, null, false, component);
  }

  public static RecentSenderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSenderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (RecentSenderAdapterBinding)bind(component, view, R.layout.recent_sender_adapter);
  }
}
