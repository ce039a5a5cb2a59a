/*
 * Exposes the four views of the aeps_layout layout as public final fields. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which creates the concrete
 * binding, and that binding runs the protected constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

public abstract class AepsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fetchPayBill;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this, after it has already found the views. Each field is assigned once
   * here and is final, so callers may keep the references.
   */
  protected AepsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fetchPayBill, TextView header, ImageView logo, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchPayBill = fetchPayBill;
    this.header = header;
    this.logo = logo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AepsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree even when attachToRoot is false.
    return ViewDataBinding.<AepsLayoutBinding>inflateInternal(inflater, R.layout.aeps_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AepsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return ViewDataBinding.<AepsLayoutBinding>inflateInternal(inflater, R.layout.aeps_layout, null, false, component);
  }

  @NonNull
  public static AepsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AepsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from aeps_layout. The layout id is passed so that
    // ViewDataBinding can select the matching binding class.
    return (AepsLayoutBinding)bind(component, view, R.layout.aeps_layout);
  }
}
