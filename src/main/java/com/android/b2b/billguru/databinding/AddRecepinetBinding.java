/*
 * Abstract binding type for the add-recipient screen, holding one public final reference per view
 * id in the layout. Callers get it through the static inflate or bind methods, which pass
 * R.layout.add_recepinet to ViewDataBinding so the registered mapper builds the concrete subclass.
 * The constructor only stores the views it is handed.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.add_recepinet. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class AddRecepinetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText IFSCEt;

  @NonNull
  public final TextInputEditText IFSCRoot;

  @NonNull
  public final TextInputEditText accountNumberEt;

  @NonNull
  public final TextInputEditText accountNumberRoot;

  @NonNull
  public final TextView bankNameDropdown;

  @NonNull
  public final TextView extraSpace;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputEditText nameRoot;

  @NonNull
  public final TextInputEditText numberEt;

  @NonNull
  public final TextInputEditText numberRoot;

  @NonNull
  public final TextView process;

  @NonNull
  public final Button upButton;

  @NonNull
  public final TextView verify;

  /**
   * Called only by the concrete subclass, which passes views in this parameter order. Many
   * parameters share a type, so swapping two of them would still compile and bind the wrong view.
   */
  protected AddRecepinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText IFSCEt,
      TextInputEditText IFSCRoot,
      TextInputEditText accountNumberEt,
      TextInputEditText accountNumberRoot,
      TextView bankNameDropdown,
      TextView extraSpace,
      TextInputEditText nameEt,
      TextInputEditText nameRoot,
      TextInputEditText numberEt,
      TextInputEditText numberRoot,
      TextView process,
      Button upButton,
      TextView verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IFSCEt = IFSCEt;
    this.IFSCRoot = IFSCRoot;
    this.accountNumberEt = accountNumberEt;
    this.accountNumberRoot = accountNumberRoot;
    this.bankNameDropdown = bankNameDropdown;
    this.extraSpace = extraSpace;
    this.nameEt = nameEt;
    this.nameRoot = nameRoot;
    this.numberEt = numberEt;
    this.numberRoot = numberRoot;
    this.process = process;
    this.upButton = upButton;
    this.verify = verify;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null. attachToRoot decides
   * whether the inflated view is added to root or root only supplies its layout params.
   */
  @NonNull
  public static AddRecepinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRecepinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the mapper uses to pick this layout's concrete binding class.
    return ViewDataBinding.<AddRecepinetBinding>inflateInternal(inflater, R.layout.add_recepinet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and its XML layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static AddRecepinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRecepinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRecepinetBinding>inflateInternal(inflater, R.layout.add_recepinet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static AddRecepinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRecepinetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddRecepinetBinding)bind(component, view, R.layout.add_recepinet);
  }
}
