/*
 * Gives typed access to the single fareType TextView of the fare_type_fragment layout. inflate
 * creates a new view tree and binding, and bind wraps a tree already inflated from that layout.
 * Both hand the layout id to ViewDataBinding, which returns the concrete subclass.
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
 * Binding for R.layout.fare_type_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FareTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fareType;

  protected FareTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fareType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fareType = fareType;
  }

  @NonNull
  public static FareTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through: when it is true the new view is added to root, and the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareTypeFragmentBinding>inflateInternal(inflater, R.layout.fare_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FareTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root element are ignored until the caller adds
    // the view with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FareTypeFragmentBinding>inflateInternal(inflater, R.layout.fare_type_fragment, null, false, component);
  }

  public static FareTypeFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a fare_type_fragment tree. The cast relies on the layout id
    // selecting this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FareTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FareTypeFragmentBinding)bind(component, view, R.layout.fare_type_fragment);
  }
}
