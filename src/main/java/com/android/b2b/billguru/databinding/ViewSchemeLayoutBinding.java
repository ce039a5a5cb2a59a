/*
 * Gives callers typed access to the views of the scheme list layout and the ways to obtain a
 * binding for it. The inflate overloads create a new view tree, and the bind overloads wrap a tree
 * that already exists. The forms without a component fill in the default component and delegate to
 * the deprecated ones, which call into ViewDataBinding.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.view_scheme_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ViewSchemeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Argument order is the order in which the subclass passes its cast views; the fields are
   * assigned once here and never change.
   */
  protected ViewSchemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SearchView searchView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ViewSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot work as in LayoutInflater: with attachToRoot false the parent
    // only supplies layout params, and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSchemeLayoutBinding>inflateInternal(inflater, R.layout.view_scheme_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSchemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ViewSchemeLayoutBinding>inflateInternal(inflater, R.layout.view_scheme_layout, null, false, component);
  }

  public static ViewSchemeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSchemeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_scheme_layout; the cast relies on that layout id
    // resolving to this binding type.
    return (ViewSchemeLayoutBinding)bind(component, view, R.layout.view_scheme_layout);
  }
}
