/*
 * Exposes product_item's three id-tagged views, two TextViews and an ImageView, as public fields.
 * Static factories inflate the layout or wrap a view that is already inflated. Overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * pass R.layout.product_item to inflateInternal or bind.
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

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.product_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView productCost;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImage;

  /**
   * The Impl passes slots 1, 2 and 3 here as productCost, productDesc and productImage, in that
   * order.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productCost,
      TextView productDesc,
      ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCost = productCost;
    this.productDesc = productDesc;
    this.productImage = productImage;
  }

  /**
   * With attachToRoot false, root still supplies layout params but the view is not added to it, as
   * with LayoutInflater.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a product_item layout.
   */
  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
