/*
 * Holds typed references to the six views of the uti_request_token layout: the token-count input
 * and its container, the per-token and total price texts, the psa id text and the submit text. It
 * offers factories to inflate the layout or wrap an inflated tree. UtiRequestTokenBindingImpl
 * finds the views in one pass and passes them to the constructor here. The fields are never
 * reassigned.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.uti_request_token. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class UtiRequestTokenBinding extends ViewDataBinding {
  @NonNull
  public final TextView perTokenPriceTv;

  @NonNull
  public final TextView psaIdTv;

  @NonNull
  public final TextView submit;

  /**
   * tokenNoEt is the only editable field. tokenNoRoot is its container.
   */
  @NonNull
  public final TextInputEditText tokenNoEt;

  @NonNull
  public final LinearLayout tokenNoRoot;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * The parameters are positional and match the Impl's slots 1 to 6. For example, R.id.token_no_et
   * maps to slot 4, which is cast to TextInputEditText and arrives as tokenNoEt. Reordering either
   * side misassigns views or fails a cast.
   */
  protected UtiRequestTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView perTokenPriceTv,
      TextView psaIdTv,
      TextView submit,
      TextInputEditText tokenNoEt,
      LinearLayout tokenNoRoot,
      TextView totalPriceTv) {
    // UtiRequestTokenBindingImpl passes 0 here because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.perTokenPriceTv = perTokenPriceTv;
    this.psaIdTv = psaIdTv;
    this.submit = submit;
    this.tokenNoEt = tokenNoEt;
    this.tokenNoRoot = tokenNoRoot;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static UtiRequestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiRequestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged. Prefer the overloads that supply the
    // default.
    return ViewDataBinding.<UtiRequestTokenBinding>inflateInternal(inflater, R.layout.uti_request_token, root, attachToRoot, component);
  }

  @NonNull
  public static UtiRequestTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtiRequestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtiRequestTokenBinding>inflateInternal(inflater, R.layout.uti_request_token, null, false, component);
  }

  public static UtiRequestTokenBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from uti_request_token, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtiRequestTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id yields UtiRequestTokenBindingImpl.
    return (UtiRequestTokenBinding)bind(component, view, R.layout.uti_request_token);
  }
}
