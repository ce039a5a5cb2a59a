/*
 * Declares typed references to six views of baggage_allowance_fragment: three LinearLayout
 * sections and three TextViews. It also provides the static entry points that inflate a new
 * hierarchy or wrap one that already exists. The non-deprecated overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout. A subclass constructor must
 * pass the views in the declared parameter order, since each is stored exactly once into a final
 * field.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.baggage_allowance_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class BaggageAllowanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adultBagLayout;

  @NonNull
  public final TextView checkInBaggage;

  @NonNull
  public final LinearLayout childBagLayout;

  @NonNull
  public final TextView handBaggage;

  @NonNull
  public final TextView infantBaggage;

  @NonNull
  public final LinearLayout infantBaggageLayout;

  protected BaggageAllowanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adultBagLayout,
      TextView checkInBaggage,
      LinearLayout childBagLayout,
      TextView handBaggage,
      TextView infantBaggage,
      LinearLayout infantBaggageLayout) {
    // The base constructor receives the root and the number of observable fields it must track
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultBagLayout = adultBagLayout;
    this.checkInBaggage = checkInBaggage;
    this.childBagLayout = childBagLayout;
    this.handBaggage = handBaggage;
    this.infantBaggage = infantBaggage;
    this.infantBaggageLayout = infantBaggageLayout;
  }

  @NonNull
  public static BaggageAllowanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for its LayoutParams and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaggageAllowanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which concrete binding class inflateInternal builds.
    return ViewDataBinding.<BaggageAllowanceFragmentBinding>inflateInternal(inflater, R.layout.baggage_allowance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageAllowanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaggageAllowanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root get no LayoutParams, so the caller
    // sets them when adding the view.
    return ViewDataBinding.<BaggageAllowanceFragmentBinding>inflateInternal(inflater, R.layout.baggage_allowance_fragment, null, false, component);
  }

  public static BaggageAllowanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaggageAllowanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of baggage_allowance_fragment. The layout id lets the
    // library choose the matching binding class.
    return (BaggageAllowanceFragmentBinding)bind(component, view, R.layout.baggage_allowance_fragment);
  }
}
