/*
 * Gives typed access to the done and title TextViews, the linearLayout container and the
 * progressBar of the finalbooking_dilog layout. inflate builds a new tree and binding, and bind
 * wraps a tree already inflated from that layout. Both paths reach ViewDataBinding with the layout
 * id through the overloads that take a component. The shorter overloads supply DataBindingUtil's
 * default component, which is null if none was set.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.finalbooking_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class FinalbookingDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches slots 1 to 4 of the subclass, in alphabetical order of view id name;
   * keep both in step when the layout changes.
   */
  protected FinalbookingDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView done,
      LinearLayout linearLayout,
      ProgressBar progressBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static FinalbookingDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinalbookingDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; the binding is returned in both cases.
    return ViewDataBinding.<FinalbookingDilogBinding>inflateInternal(inflater, R.layout.finalbooking_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static FinalbookingDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinalbookingDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinalbookingDilogBinding>inflateInternal(inflater, R.layout.finalbooking_dilog, null, false, component);
  }

  public static FinalbookingDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinalbookingDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a finalbooking_dilog tree; the layout id makes the cast hold.
    return (FinalbookingDilogBinding)bind(component, view, R.layout.finalbooking_dilog);
  }
}
