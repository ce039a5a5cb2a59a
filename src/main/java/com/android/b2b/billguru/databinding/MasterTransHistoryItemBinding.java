/*
 * Gives typed access to the transaction history item layout. That layout has no id-bound views, so
 * no fields are declared. Static factories add DataBindingUtil's default component when it is
 * absent and pass R.layout.master_trans_history_item to ViewDataBinding, which inflates the layout
 * or wraps an existing view.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.master_trans_history_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class MasterTransHistoryItemBinding extends ViewDataBinding {
  /**
   * Forwards the root and the local field count to ViewDataBinding; there is nothing else to keep.
   */
  protected MasterTransHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MasterTransHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterTransHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps root only for layout parameters.
    return ViewDataBinding.<MasterTransHistoryItemBinding>inflateInternal(inflater, R.layout.master_trans_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static MasterTransHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterTransHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<MasterTransHistoryItemBinding>inflateInternal(inflater, R.layout.master_trans_history_item, null, false, component);
  }

  public static MasterTransHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterTransHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from master_trans_history_item.
    return (MasterTransHistoryItemBinding)bind(component, view, R.layout.master_trans_history_item);
  }
}
