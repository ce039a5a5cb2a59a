/*
 * Declares the seven views of the dmteko_login layout as public fields and offers static factories
 * that either inflate that layout or attach to an existing view of it. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the versions that take one,
 * which call the library with R.layout.dmteko_login.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DmtekoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final ImageView phoneBook;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recentSendersRv;

  @NonNull
  public final TextView text;

  /**
   * Stores each view as given after the parent records the root and the component. The subclass
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected DmtekoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, TextInputEditText mobileNumberEt, ImageView phoneBook, TextView proceed,
      LinearLayout recentLayout, RecyclerView recentSendersRv, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mobileNumberEt = mobileNumberEt;
    this.phoneBook = phoneBook;
    this.proceed = proceed;
    this.recentLayout = recentLayout;
    this.recentSendersRv = recentSendersRv;
    this.text = text;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DmtekoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DmtekoLoginBinding>inflateInternal(inflater, R.layout.dmteko_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static DmtekoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtekoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmtekoLoginBinding>inflateInternal(inflater, R.layout.dmteko_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated dmteko_login layout; the library's result is cast to
   * this type.
   */
  public static DmtekoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtekoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DmtekoLoginBinding)bind(component, view, R.layout.dmteko_login);
  }
}
