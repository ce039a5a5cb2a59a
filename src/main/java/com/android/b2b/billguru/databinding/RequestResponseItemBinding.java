/*
 * Exposes the request, response and url text views of R.layout.request_response_item as final
 * fields and provides static ways to inflate that layout or bind an existing view of it. Every
 * inflate overload ends in inflateInternal with this layout id. The overloads without a component
 * use DataBindingUtil's default.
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
 * Binding for R.layout.request_response_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RequestResponseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView request;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView url;

  /**
   * The subclass passes the three views in parameter order, and each is stored once. The field
   * count goes to the superclass.
   */
  protected RequestResponseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView request,
      TextView response,
      TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.request = request;
    this.response = response;
    this.url = url;
  }

  @NonNull
  public static RequestResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the tree joins root only if attachToRoot is true.
    return ViewDataBinding.<RequestResponseItemBinding>inflateInternal(inflater, R.layout.request_response_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root to add itself.
    return ViewDataBinding.<RequestResponseItemBinding>inflateInternal(inflater, R.layout.request_response_item, null, false, component);
  }

  public static RequestResponseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestResponseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (RequestResponseItemBinding)bind(component, view, R.layout.request_response_item);
  }
}
