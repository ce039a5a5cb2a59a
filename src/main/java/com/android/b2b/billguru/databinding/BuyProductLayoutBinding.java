/*
 * Declares typed references to three views of buy_product_layout: a message text, a progress bar
 * and a list. It also offers static factories that either inflate that layout or bind an already
 * inflated view. Every factory goes through the library, which picks the concrete binding for the
 * layout id and returns it cast to this type. The fields are filled once by the subclass
 * constructor and never change.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.buy_product_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BuyProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass after it has resolved the three views. The local field count goes to
   * the library unchanged.
   */
  protected BuyProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMsg,
      ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMsg = emptyMsg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static BuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates buy_product_layout under the given component and returns its
    // binding, already cast to this type.
    return ViewDataBinding.<BuyProductLayoutBinding>inflateInternal(inflater, R.layout.buy_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root view gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyProductLayoutBinding>inflateInternal(inflater, R.layout.buy_product_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated buy_product_layout, because the result is cast to
   * this type.
   */
  public static BuyProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyProductLayoutBinding)bind(component, view, R.layout.buy_product_layout);
  }
}
