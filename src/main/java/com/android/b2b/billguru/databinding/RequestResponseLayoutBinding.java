/*
 * Exposes a RecyclerView, a SwipeRefreshLayout and a no-data TextView from
 * R.layout.request_response_layout as final fields, plus static factories that inflate that layout
 * or bind a view from it. All inflate overloads lead to inflateInternal with this layout id. Those
 * without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.request_response_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class RequestResponseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the subclass shown, this is the layout's root view, taken from slot 0, not a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments are stored in the order the subclass casts them. The field count goes to the
   * superclass.
   */
  protected RequestResponseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static RequestResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the tree joins root only if attachToRoot is true.
    return ViewDataBinding.<RequestResponseLayoutBinding>inflateInternal(inflater, R.layout.request_response_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<RequestResponseLayoutBinding>inflateInternal(inflater, R.layout.request_response_layout, null, false, component);
  }

  public static RequestResponseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestResponseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (RequestResponseLayoutBinding)bind(component, view, R.layout.request_response_layout);
  }
}
