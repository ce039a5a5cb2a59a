/*
 * Exposes the four views of R.layout.dispute_fragment, an EditText, two TextViews and a Button, as
 * final fields. It also offers static factories that inflate the layout or bind an existing view.
 * Every path ends in inflateInternal or ViewDataBinding.bind with R.layout.dispute_fragment. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.dispute_fragment. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class DisputeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText message;

  @NonNull
  public final TextView number;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView transId;

  /**
   * Parameters arrive in field-name order (message, number, submit, transId), which is not the
   * order of the ids in DisputeFragmentBindingImpl's slot table.
   */
  protected DisputeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText message, TextView number, Button submit, TextView transId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.number = number;
    this.submit = submit;
    this.transId = transId;
  }

  @NonNull
  public static DisputeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisputeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DisputeFragmentBinding>inflateInternal(inflater, R.layout.dispute_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisputeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisputeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<DisputeFragmentBinding>inflateInternal(inflater, R.layout.dispute_fragment, null, false, component);
  }

  public static DisputeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisputeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for R.layout.dispute_fragment over view to this type.
    return (DisputeFragmentBinding)bind(component, view, R.layout.dispute_fragment);
  }
}
