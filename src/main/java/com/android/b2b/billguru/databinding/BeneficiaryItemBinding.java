/*
 * Gives typed references to the views of the beneficiary_item layout: four TextView, four
 * LinearLayout and three ImageView widgets. inflate creates the layout and bind wraps a view
 * already inflated from it. Both paths end in a ViewDataBinding helper keyed by
 * R.layout.beneficiary_item, and a subclass sets every final field once in its constructor.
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

public abstract class BeneficiaryItemBinding extends ViewDataBinding {
  /**
   * Callers read these fields directly. Because they are final, they keep the views found at
   * construction even if the hierarchy is changed later.
   */
  @NonNull
  public final TextView accountNo;

  @NonNull
  public final LinearLayout accountNoRoot;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final LinearLayout bankIfscRoot;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankNameRoot;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final ImageView validateIv;

  /**
   * Views arrive in the fields' sorted name order. payIv and validateIv share a type, as do the
   * TextView and the LinearLayout arguments, so a swap compiles yet binds the wrong view.
   */
  protected BeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNo, LinearLayout accountNoRoot, TextView bankIfsc,
      LinearLayout bankIfscRoot, TextView bankName, LinearLayout bankNameRoot, ImageView deleteIv,
      TextView name, LinearLayout nameRoot, ImageView payIv, ImageView validateIv) {
    // BeneficiaryItemBindingImpl passes 0 for _localFieldCount, so the base class observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.accountNoRoot = accountNoRoot;
    this.bankIfsc = bankIfsc;
    this.bankIfscRoot = bankIfscRoot;
    this.bankName = bankName;
    this.bankNameRoot = bankNameRoot;
    this.deleteIv = deleteIv;
    this.name = name;
    this.nameRoot = nameRoot;
    this.payIv = payIv;
    this.validateIv = validateIv;
  }

  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.beneficiary_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.beneficiary_item under root. When attachToRoot is true the new views are
    // added to root at once; otherwise root only supplies layout parameters.
    return ViewDataBinding.<BeneficiaryItemBinding>inflateInternal(inflater, R.layout.beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from a container are not set until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.beneficiary_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeneficiaryItemBinding>inflateInternal(inflater, R.layout.beneficiary_item, null, false, component);
  }

  public static BeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from R.layout.beneficiary_item, the id handed to the base
    // bind.
    return (BeneficiaryItemBinding)bind(component, view, R.layout.beneficiary_item);
  }
}
