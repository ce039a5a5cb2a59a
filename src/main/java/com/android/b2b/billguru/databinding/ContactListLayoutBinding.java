/*
 * Declares the typed view references for the contact list screen and the static ways to obtain
 * them. The inflate overloads inflate R.layout.contact_list_layout and bind an instance to it,
 * while bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component. A subclass supplies the four views through the constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.contact_list_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ContactListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNav;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks; the subclass in this
   * package passes 0.
   */
  protected ContactListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backNav,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNav = backNav;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListLayoutBinding>inflateInternal(inflater, R.layout.contact_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no parent supplies layout parameters for
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactListLayoutBinding>inflateInternal(inflater, R.layout.contact_list_layout, null, false, component);
  }

  public static ContactListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for that layout.
    return (ContactListLayoutBinding)bind(component, view, R.layout.contact_list_layout);
  }
}
