/*
 * Exposes the eighteen id-tagged views of product_purchase_layout as public fields. They are five
 * TextInputEditText inputs, four LinearLayouts, the CardView panCardRoot, an ImageView, and
 * TextViews such as increment, decrement, quantity, perPrice, totalAmount and submit. The static
 * factories create the binding. Overloads without a component supply DataBindingUtil's default
 * component and forward to deprecated forms, which call inflateInternal or bind with
 * R.layout.product_purchase_layout.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.product_purchase_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ProductPurchaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final TextInputEditText addressTv;

  @NonNull
  public final LinearLayout customerNameRoot;

  @NonNull
  public final TextInputEditText customerNameTv;

  @NonNull
  public final TextView decrement;

  @NonNull
  public final LinearLayout emailRoot;

  @NonNull
  public final TextInputEditText emailTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView increment;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final TextInputEditText numberTv;

  /**
   * The only CardView among the fields; the Impl casts slot 12 to it.
   */
  @NonNull
  public final CardView panCardRoot;

  @NonNull
  public final TextInputEditText panCardTv;

  @NonNull
  public final TextView perPrice;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  /**
   * The eighteen parameters follow alphabetical field order, and the Impl passes its slots 1 to 18
   * in the same order. So address_root lands in addressRoot and total_amount in totalAmount, and
   * inserting a view shifts every later slot.
   */
  protected ProductPurchaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressRoot,
      TextInputEditText addressTv,
      LinearLayout customerNameRoot,
      TextInputEditText customerNameTv,
      TextView decrement,
      LinearLayout emailRoot,
      TextInputEditText emailTv,
      ImageView image,
      TextView increment,
      LinearLayout numberRoot,
      TextInputEditText numberTv,
      CardView panCardRoot,
      TextInputEditText panCardTv,
      TextView perPrice,
      TextView quantity,
      TextView submit,
      TextView title,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRoot = addressRoot;
    this.addressTv = addressTv;
    this.customerNameRoot = customerNameRoot;
    this.customerNameTv = customerNameTv;
    this.decrement = decrement;
    this.emailRoot = emailRoot;
    this.emailTv = emailTv;
    this.image = image;
    this.increment = increment;
    this.numberRoot = numberRoot;
    this.numberTv = numberTv;
    this.panCardRoot = panCardRoot;
    this.panCardTv = panCardTv;
    this.perPrice = perPrice;
    this.quantity = quantity;
    this.submit = submit;
    this.title = title;
    this.totalAmount = totalAmount;
  }

  /**
   * root provides the layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ProductPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductPurchaseLayoutBinding>inflateInternal(inflater, R.layout.product_purchase_layout, root, attachToRoot, component);
  }

  /**
   * The one-argument form ends in inflateInternal with a null parent and false, so the result is
   * detached.
   */
  @NonNull
  public static ProductPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductPurchaseLayoutBinding>inflateInternal(inflater, R.layout.product_purchase_layout, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload then casts the result, which assumes view
   * is the root of a product_purchase_layout.
   */
  public static ProductPurchaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPurchaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductPurchaseLayoutBinding)bind(component, view, R.layout.product_purchase_layout);
  }
}
