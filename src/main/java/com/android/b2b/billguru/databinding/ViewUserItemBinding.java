/*
 * Exposes the views of the view_user_item layout as typed public fields: label and text pairs for
 * name, shop name, owner name, prepaid and utility, a user type text view and an edit image. The
 * static factories inflate that layout or bind a view already inflated from it, defaulting the
 * component to DataBindingUtil.getDefaultComponent(). A concrete subclass finds the twelve views
 * and passes them to the protected constructor. Values are not set here; whoever holds the binding
 * writes text into the fields and handles taps on editIv.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class ViewUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final LinearLayout ownerNameRoot;

  @NonNull
  public final LinearLayout prepaidRoot;

  @NonNull
  public final TextView prepaidTv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout shopNameRoot;

  @NonNull
  public final TextView userType;

  @NonNull
  public final LinearLayout utilityRoot;

  @NonNull
  public final TextView utilityTv;

  /**
   * Parameters follow alphabetical field order; the subclass must supply each view in the same
   * position or a field will refer to the wrong view.
   */
  protected ViewUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIv, TextView name, LinearLayout nameRoot, TextView ownerName,
      LinearLayout ownerNameRoot, LinearLayout prepaidRoot, TextView prepaidTv, TextView shopName,
      LinearLayout shopNameRoot, TextView userType, LinearLayout utilityRoot, TextView utilityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIv = editIv;
    this.name = name;
    this.nameRoot = nameRoot;
    this.ownerName = ownerName;
    this.ownerNameRoot = ownerNameRoot;
    this.prepaidRoot = prepaidRoot;
    this.prepaidTv = prepaidTv;
    this.shopName = shopName;
    this.shopNameRoot = shopNameRoot;
    this.userType = userType;
    this.utilityRoot = utilityRoot;
    this.utilityTv = utilityTv;
  }

  /**
   * attachToRoot false with a non-null root gives the row layout parameters from root but leaves
   * adding it to the caller.
   */
  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserItemBinding>inflateInternal(inflater, R.layout.view_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserItemBinding>inflateInternal(inflater, R.layout.view_user_item, null, false, component);
  }

  @NonNull
  public static ViewUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_user_item, whose binding is of this
    // type.
    return (ViewUserItemBinding)bind(component, view, R.layout.view_user_item);
  }
}
