/*
 * Holds references to five TextInputEditText fields and a submit TextView from
 * R.layout.join_us_layout, and offers static factories to get an instance. inflate builds a new
 * tree from that layout and bind wraps an existing one. Both reach ViewDataBinding with the layout
 * id, and the short overloads first add DataBindingUtil.getDefaultComponent(). The views come from
 * JoinUsLayoutBindingImpl through the protected constructor.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.join_us_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class JoinUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameTv;

  @NonNull
  public final TextInputEditText numberTv;

  @NonNull
  public final TextInputEditText emailTv;

  @NonNull
  public final TextInputEditText cityTv;

  @NonNull
  public final TextInputEditText messageTv;

  @NonNull
  public final TextView submit;

  /**
   * Parameter order matches slots 1 to 6 in JoinUsLayoutBindingImpl: nameTv, numberTv, emailTv,
   * cityTv, messageTv, then submit. The five inputs share one type, so swapping two here would
   * still compile but put the wrong view in a field.
   */
  protected JoinUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameTv,
      TextInputEditText numberTv,
      TextInputEditText emailTv,
      TextInputEditText cityTv,
      TextInputEditText messageTv,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.emailTv = emailTv;
    this.cityTv = cityTv;
    this.messageTv = messageTv;
    this.submit = submit;
  }

  @NonNull
  public static JoinUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes the arguments through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinUsLayoutBinding>inflateInternal(inflater, R.layout.join_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JoinUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<JoinUsLayoutBinding>inflateInternal(inflater, R.layout.join_us_layout, null, false, component);
  }

  public static JoinUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinUsLayoutBinding)bind(component, view, R.layout.join_us_layout);
  }
}
