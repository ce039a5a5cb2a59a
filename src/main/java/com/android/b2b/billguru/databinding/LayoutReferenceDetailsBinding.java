/*
 * Holds the six views of the reference-details layout and offers static entry points that either
 * inflate that layout or wrap a view that is already inflated. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, which returns a concrete subclass.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.layout_reference_details. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class LayoutReferenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout fetchPayBill;

  @NonNull
  public final RecyclerView layoutRefenceDetailsRecyclerview;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView textView;

  /**
   * Only subclasses call this, with the views already found; the local field count reaches
   * ViewDataBinding before any field is set.
   */
  protected LayoutReferenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountEt,
      Button closeBtn,
      LinearLayout fetchPayBill,
      RecyclerView layoutRefenceDetailsRecyclerview,
      TextView reply,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.closeBtn = closeBtn;
    this.fetchPayBill = fetchPayBill;
    this.layoutRefenceDetailsRecyclerview = layoutRefenceDetailsRecyclerview;
    this.reply = reply;
    this.textView = textView;
  }

  @NonNull
  public static LayoutReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutReferenceDetailsBinding>inflateInternal(inflater, R.layout.layout_reference_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReferenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the caller must attach the view.
    return ViewDataBinding.<LayoutReferenceDetailsBinding>inflateInternal(inflater, R.layout.layout_reference_details, null, false, component);
  }

  public static LayoutReferenceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReferenceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_reference_details.
    return (LayoutReferenceDetailsBinding)bind(component, view, R.layout.layout_reference_details);
  }
}
