/*
 * Exposes the name and number text views of the contact list item layout as final fields and
 * offers the factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.contact_list_item, and the bind overloads wrap a
 * view that was already inflated from it. A concrete subclass finds the two views and passes them
 * to the protected constructor.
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
 * Binding for R.layout.contact_list_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ContactListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * The order of the arguments matters: name comes first, then number. Both are TextViews, so
   * swapping them would compile and would cross the fields.
   */
  protected ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, null, false, component);
  }

  public static ContactListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a contact_list_item layout.
    return (ContactListItemBinding)bind(component, view, R.layout.contact_list_item);
  }
}
