/*
 * Declares the typed views of the pnr_dilog layout, a close button, a radio group and a submit
 * view, along with the static entry points that create or find its binding. Every overload ends in
 * ViewDataBinding with R.layout.pnr_dilog and casts the result to this abstract type. The concrete
 * subclass supplies the three views in constructor order, and callers wire clicks and read the
 * selection through the public fields.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.pnr_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PnrDilogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  /**
   * The chosen option is read from this RadioGroup, for example through getCheckedRadioButtonId,
   * which returns -1 when nothing is checked.
   */
  @NonNull
  public final RadioGroup rgPnr;

  /**
   * submit is a TextView and not a Button, so any click handling is attached by the caller.
   */
  @NonNull
  public final TextView submit;

  /**
   * The views must arrive in this order: close button, radio group, submit.
   */
  protected PnrDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBtn,
      RadioGroup rgPnr,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.rgPnr = rgPnr;
    this.submit = submit;
  }

  @NonNull
  public static PnrDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PnrDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<PnrDilogBinding>inflateInternal(inflater, R.layout.pnr_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static PnrDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PnrDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it, for
    // example as a dialog's content view.
    return ViewDataBinding.<PnrDilogBinding>inflateInternal(inflater, R.layout.pnr_dilog, null, false, component);
  }

  public static PnrDilogBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from pnr_dilog instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PnrDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for pnr_dilog, and the cast narrows the result to this
    // type.
    return (PnrDilogBinding)bind(component, view, R.layout.pnr_dilog);
  }
}
