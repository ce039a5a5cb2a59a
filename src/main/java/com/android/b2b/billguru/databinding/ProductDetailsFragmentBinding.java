/*
 * Exposes the five id-tagged views of product_details_fragment, four TextViews and a ViewPager, as
 * public final fields. It also provides the static factories that inflate the layout or bind an
 * existing view. Overloads without a component take DataBindingUtil's default component and
 * forward to deprecated overloads, which call inflateInternal or bind with
 * R.layout.product_details_fragment.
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
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.product_details_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ProductDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyProduct;

  @NonNull
  public final TextView productCost;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView productTitle;

  /**
   * Typed as ViewPager, so the layout must use that class at view_pager or the Impl's cast fails.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the Impl's slots 1 to 5: buy_product, product_cost, product_desc,
   * product_title, then view_pager.
   */
  protected ProductDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyProduct,
      TextView productCost,
      TextView productDesc,
      TextView productTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyProduct = buyProduct;
    this.productCost = productCost;
    this.productDesc = productDesc;
    this.productTitle = productTitle;
    this.viewPager = viewPager;
  }

  /**
   * root gives the inflated view its layout params and also becomes its parent when attachToRoot
   * is true.
   */
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false returns a root with no parent.
   */
  @Deprecated
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, null, false, component);
  }

  public static ProductDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a product_details_fragment layout.
   */
  @Deprecated
  public static ProductDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductDetailsFragmentBinding)bind(component, view, R.layout.product_details_fragment);
  }
}
