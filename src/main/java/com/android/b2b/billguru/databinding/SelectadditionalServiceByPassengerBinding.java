/*
 * Exposes the three views of R.layout.selectadditional_service_by_passenger as final fields: the
 * passengerRecycler RecyclerView and the title and done TextViews. It also offers static inflate
 * and bind entry points. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * same layout value, and the bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * forms that accept one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.selectadditional_service_by_passenger. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class SelectadditionalServiceByPassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final RecyclerView passengerRecycler;

  @NonNull
  public final TextView title;

  /**
   * Only stores the view references and sets nothing up on them, so passengerRecycler leaves here
   * exactly as inflated. The fields are final and are assigned nowhere else.
   */
  protected SelectadditionalServiceByPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView done,
      RecyclerView passengerRecycler,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.passengerRecycler = passengerRecycler;
    this.title = title;
  }

  @NonNull
  public static SelectadditionalServiceByPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated root takes its layout params
    // from root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectadditionalServiceByPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectadditionalServiceByPassengerBinding>inflateInternal(inflater, R.layout.selectadditional_service_by_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static SelectadditionalServiceByPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root's layout_ attributes have
    // no parent to resolve against and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectadditionalServiceByPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectadditionalServiceByPassengerBinding>inflateInternal(inflater, R.layout.selectadditional_service_by_passenger, null, false, component);
  }

  public static SelectadditionalServiceByPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectadditionalServiceByPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library bind returns to this layout's type.
    return (SelectadditionalServiceByPassengerBinding)bind(component, view, R.layout.selectadditional_service_by_passenger);
  }
}
