/*
 * Exposes the five text views of the my_complaint_item layout as public fields and offers two
 * static ways to reach them: inflate builds a new view tree from the layout, and bind wraps a view
 * tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one, so
 * each path reaches the superclass through a single call. A concrete subclass finds the views and
 * supplies them through the protected constructor.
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
 * Binding for R.layout.my_complaint_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class MyComplaintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView sId;

  @NonNull
  public final TextView serviceName;

  /**
   * Only subclasses call this. The views arrive already found and cast, in parameter order, and
   * _localFieldCount is passed up unchanged.
   */
  protected MyComplaintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charges,
      TextView operatorName,
      TextView percentage,
      TextView sId,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charges = charges;
    this.operatorName = operatorName;
    this.percentage = percentage;
    this.sId = sId;
    this.serviceName = serviceName;
  }

  @NonNull
  public static MyComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyComplaintItemBinding>inflateInternal(inflater, R.layout.my_complaint_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a parent itself.
    return ViewDataBinding.<MyComplaintItemBinding>inflateInternal(inflater, R.layout.my_complaint_item, null, false, component);
  }

  public static MyComplaintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyComplaintItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyComplaintItemBinding)bind(component, view, R.layout.my_complaint_item);
  }
}
