/*
 * Exposes the views of a dropdown dialog layout, a close Button, a divider View, a SearchView, a
 * RecyclerView and a TextView, as typed final fields set once in the protected constructor.
 * Instances come from the inflate overloads, which inflate and bind in one step, or from bind on
 * an already inflated root.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dropdown_dialog_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DropdownDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView dropdownRecycler;

  @NonNull
  public final SearchView dropdownSearch;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order is alphabetical by field name and must match the slot order a concrete
   * subclass passes in.
   */
  protected DropdownDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBtn,
      View divider,
      RecyclerView dropdownRecycler,
      SearchView dropdownSearch,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.dropdownRecycler = dropdownRecycler;
    this.dropdownSearch = dropdownSearch;
    this.textView = textView;
  }

  @NonNull
  public static DropdownDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropdownDialogLayoutBinding>inflateInternal(inflater, R.layout.dropdown_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached and without a
    // container's layout params.
    return ViewDataBinding.<DropdownDialogLayoutBinding>inflateInternal(inflater, R.layout.dropdown_dialog_layout, null, false, component);
  }

  public static DropdownDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the binding the base class produces is cast to this
    // type.
    return (DropdownDialogLayoutBinding)bind(component, view, R.layout.dropdown_dialog_layout);
  }
}
