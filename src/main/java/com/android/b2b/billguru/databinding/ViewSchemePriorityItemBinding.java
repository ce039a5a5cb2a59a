/*
 * Exposes the views of the view_scheme_priority_item layout as typed public fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated Object-typed overload, which is the only place the layout id is handed to
 * ViewDataBinding. A concrete subclass finds the seven views and passes them to the protected
 * constructor, after which callers read the final fields directly.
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

public abstract class ViewSchemePriorityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final LinearLayout ownerNameRoot;

  @NonNull
  public final TextView scheme1;

  @NonNull
  public final TextView scheme2;

  @NonNull
  public final TextView scheme3;

  @NonNull
  public final LinearLayout shopNameRoot;

  @NonNull
  public final TextView status;

  /**
   * Reached only from a subclass that has already located each view in the inflated tree;
   * _localFieldCount, the number of observable fields the binding watches, goes straight to
   * ViewDataBinding.
   */
  protected ViewSchemePriorityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nameRoot, LinearLayout ownerNameRoot, TextView scheme1, TextView scheme2,
      TextView scheme3, LinearLayout shopNameRoot, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameRoot = nameRoot;
    this.ownerNameRoot = ownerNameRoot;
    this.scheme1 = scheme1;
    this.scheme2 = scheme2;
    this.scheme3 = scheme3;
    this.shopNameRoot = shopNameRoot;
    this.status = status;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static ViewSchemePriorityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSchemePriorityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSchemePriorityItemBinding>inflateInternal(inflater, R.layout.view_scheme_priority_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSchemePriorityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSchemePriorityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view gets no parent layout parameters
    // and the caller must add it to a container.
    return ViewDataBinding.<ViewSchemePriorityItemBinding>inflateInternal(inflater, R.layout.view_scheme_priority_item, null, false, component);
  }

  @NonNull
  public static ViewSchemePriorityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSchemePriorityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from view_scheme_priority_item, so that the
    // binding returned for it has this type.
    return (ViewSchemePriorityItemBinding)bind(component, view, R.layout.view_scheme_priority_item);
  }
}
