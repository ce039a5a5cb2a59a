/*
 * Gives typed access to the views of the additional service fragment layout, along with the static
 * entry points that create the binding. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * on. The concrete subclass finds the views and hands them to the protected constructor, and every
 * field then holds the same view for the life of the binding.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.additional_service_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class AdditionalServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalServiceCostLayout;

  @NonNull
  public final LinearLayout additionalServiceLayout;

  @NonNull
  public final TextView additionalServiceOst;

  @NonNull
  public final TextView baggage;

  @NonNull
  public final TextView continueToProceed;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView meal;

  @NonNull
  public final TextView nuberOfTravelers;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView skipstep;

  @NonNull
  public final TextView toalCost;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes the views in the order the subclass casts its slots, so a change to that order must be
   * made in both places or fields would hold the wrong views. _localFieldCount sizes
   * ViewDataBinding's table of observed fields, and the subclass passes 0.
   */
  protected AdditionalServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalServiceCostLayout,
      LinearLayout additionalServiceLayout,
      TextView additionalServiceOst,
      TextView baggage,
      TextView continueToProceed,
      LinearLayout fareLayout,
      ImageView icClose,
      TextView meal,
      TextView nuberOfTravelers,
      ShimmerFrameLayout shimmerViewContainer,
      TextView skipstep,
      TextView toalCost,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalServiceCostLayout = additionalServiceCostLayout;
    this.additionalServiceLayout = additionalServiceLayout;
    this.additionalServiceOst = additionalServiceOst;
    this.baggage = baggage;
    this.continueToProceed = continueToProceed;
    this.fareLayout = fareLayout;
    this.icClose = icClose;
    this.meal = meal;
    this.nuberOfTravelers = nuberOfTravelers;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skipstep = skipstep;
    this.toalCost = toalCost;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static AdditionalServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the caller adds the returned view itself. With true, the view is added to root straight
    // away.
    return ViewDataBinding.<AdditionalServiceFragmentBinding>inflateInternal(inflater, R.layout.additional_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned root view detached, and LayoutInflater
    // drops its XML layout parameters because there is no parent to build them.
    return ViewDataBinding.<AdditionalServiceFragmentBinding>inflateInternal(inflater, R.layout.additional_service_fragment, null, false, component);
  }

  public static AdditionalServiceFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalServiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build, so the cast holds for a view
    // inflated from R.layout.additional_service_fragment.
    return (AdditionalServiceFragmentBinding)bind(component, view, R.layout.additional_service_fragment);
  }
}
