/*
 * Exposes the eight text views of the complaint item layout as final fields and supplies the
 * factories for a binding over it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.complaint_item, and the bind overloads wrap a view already inflated from that
 * layout. The concrete subclass locates the views and passes them to the protected constructor.
 * After that, callers set text through the fields without looking views up by id.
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
 * Binding for R.layout.complaint_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ComplaintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transId;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userType;

  /**
   * The arguments must follow field order. A swap between two TextView arguments would compile and
   * would bind a field to the wrong view.
   */
  protected ComplaintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDate,
      TextView date,
      TextView message,
      TextView number,
      TextView status,
      TextView transId,
      TextView userId,
      TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDate = addDate;
    this.date = date;
    this.message = message;
    this.number = number;
    this.status = status;
    this.transId = transId;
    this.userId = userId;
    this.userType = userType;
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintItemBinding>inflateInternal(inflater, R.layout.complaint_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root, which the caller must add
    // to a container.
    return ViewDataBinding.<ComplaintItemBinding>inflateInternal(inflater, R.layout.complaint_item, null, false, component);
  }

  public static ComplaintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a complaint_item layout.
    return (ComplaintItemBinding)bind(component, view, R.layout.complaint_item);
  }
}
