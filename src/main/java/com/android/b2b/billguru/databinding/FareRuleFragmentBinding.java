/*
 * Gives typed access to the two TextViews of the fare_rule_fragment layout. Callers get an
 * instance in one of two ways: inflate builds a new view tree, and bind wraps a tree already
 * inflated from that layout. Both routes end in ViewDataBinding, which picks the concrete subclass
 * by layout id. The overloads that take a component are the common endpoint, and the shorter ones
 * only supply DataBindingUtil's default component.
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

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.fare_rule_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FareRuleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fareRule;

  @NonNull
  public final TextView process;

  /**
   * The subclass passes the views in this parameter order. Reordering the parameters here without
   * changing the subclass would swap fareRule and process without any error, since both are
   * TextViews.
   */
  protected FareRuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fareRule,
      TextView process) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fareRule = fareRule;
    this.process = process;
  }

  @NonNull
  public static FareRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareRuleFragmentBinding>inflateInternal(inflater, R.layout.fare_rule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FareRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater ignores the root element's layout_ attributes, so the
    // caller must add the view to a container and give it layout params later.
    return ViewDataBinding.<FareRuleFragmentBinding>inflateInternal(inflater, R.layout.fare_rule_fragment, null, false, component);
  }

  public static FareRuleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FareRuleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FareRuleFragmentBinding)bind(component, view, R.layout.fare_rule_fragment);
  }
}
