/*
 * Holds typed references to the seven views of eko_beneficiary_item: four TextViews and three
 * ImageViews. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, which returns the concrete subclass with these fields filled. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, so the
 * layout id is fixed in just one place per path.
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
 * Binding for R.layout.eko_beneficiary_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class EkoBeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final TextView bankName;

  /**
   * deleteIv, payIv and validateIv are ImageViews, so click handling or images for them are set by
   * callers on the view directly, not through this binding.
   */
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final ImageView validateIv;

  /**
   * The parameter order matches the bindings slots 1 to 7 in EkoBeneficiaryItemBindingImpl. Moving
   * a parameter without moving the matching cast would assign a view to the wrong field, or fail
   * on the cast.
   */
  protected EkoBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNo,
      TextView bankIfsc,
      TextView bankName,
      ImageView deleteIv,
      TextView name,
      ImageView payIv,
      ImageView validateIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.bankIfsc = bankIfsc;
    this.bankName = bankName;
    this.deleteIv = deleteIv;
    this.name = name;
    this.payIv = payIv;
    this.validateIv = validateIv;
  }

  @NonNull
  public static EkoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag straight to inflation; with attachToRoot false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EkoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EkoBeneficiaryItemBinding>inflateInternal(inflater, R.layout.eko_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static EkoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EkoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned row view has no container layout parameters.
    return ViewDataBinding.<EkoBeneficiaryItemBinding>inflateInternal(inflater, R.layout.eko_beneficiary_item, null, false, component);
  }

  public static EkoBeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EkoBeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from eko_beneficiary_item; the layout id decides which
    // binding class is created.
    return (EkoBeneficiaryItemBinding)bind(component, view, R.layout.eko_beneficiary_item);
  }
}
