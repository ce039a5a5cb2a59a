/*
 * Exposes the two lists, two text labels and swipe-to-refresh container of the more_fragment
 * layout as final fields. Static factories either inflate that layout or bind to a root view that
 * is already inflated. The shorthand factories fill in the default binding component and delegate
 * to the deprecated overloads, which call ViewDataBinding with R.layout.more_fragment.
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

public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commissionRecyclerview;

  @NonNull
  public final TextView commissions;

  @NonNull
  public final TextView support;

  @NonNull
  public final RecyclerView supportRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters follow field-name order, so a subclass must map each view to the slot of the same
   * name.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commissionRecyclerview, TextView commissions, TextView support,
      RecyclerView supportRecyclerview, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionRecyclerview = commissionRecyclerview;
    this.commissions = commissions;
    this.support = support;
    this.supportRecyclerview = supportRecyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent; when false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached here, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  public static MoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a more_fragment layout for this cast to hold.
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
