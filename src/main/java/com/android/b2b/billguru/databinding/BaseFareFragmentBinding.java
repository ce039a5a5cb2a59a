/*
 * Holds typed, final references to each identified view in the base_fare_fragment layout. These
 * are three RelativeLayouts and matching TextViews named for adult, child and infant base fares,
 * the taxes and grand total text views, and the layoutFareRule container. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with that layout id, while bind attaches to an
 * existing view; both default the component to DataBindingUtil.getDefaultComponent().
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class BaseFareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adultBaseFare;

  @NonNull
  public final TextView baseFare;

  @NonNull
  public final TextView baseFareAdult;

  @NonNull
  public final TextView baseFareChild;

  @NonNull
  public final TextView baseFareInfant;

  @NonNull
  public final RelativeLayout childBaseFare;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final RelativeLayout infantBaseFare;

  @NonNull
  public final LinearLayout layoutFareRule;

  @NonNull
  public final TextView taxesFare;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass views in that
   * order. A swapped pair of TextViews or RelativeLayouts would compile but point fields at the
   * wrong views.
   */
  protected BaseFareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adultBaseFare, TextView baseFare, TextView baseFareAdult, TextView baseFareChild,
      TextView baseFareInfant, RelativeLayout childBaseFare, TextView grandTotal,
      RelativeLayout infantBaseFare, LinearLayout layoutFareRule, TextView taxesFare) {
    // This must precede the field assignments; it hands the component, root and observed field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultBaseFare = adultBaseFare;
    this.baseFare = baseFare;
    this.baseFareAdult = baseFareAdult;
    this.baseFareChild = baseFareChild;
    this.baseFareInfant = baseFareInfant;
    this.childBaseFare = childBaseFare;
    this.grandTotal = grandTotal;
    this.infantBaseFare = infantBaseFare;
    this.layoutFareRule = layoutFareRule;
    this.taxesFare = taxesFare;
  }

  /**
   * The root supplies layout params, and attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static BaseFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFareFragmentBinding>inflateInternal(inflater, R.layout.base_fare_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFareFragmentBinding>inflateInternal(inflater, R.layout.base_fare_fragment, null, false, component);
  }

  /**
   * For a view already inflated from base_fare_fragment.
   */
  public static BaseFareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup returns ViewDataBinding, so the result is cast to this type.
    return (BaseFareFragmentBinding)bind(component, view, R.layout.base_fare_fragment);
  }
}
