/*
 * Typed handle for the multicity_model_item layout, with static factories that inflate the layout
 * or wrap a root that is already inflated. It holds two text views, previous and next icons, a
 * LinearLayout and a plain View. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding with
 * R.layout.multicity_model_item.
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

import com.android.b2b.billguru.R;

public abstract class MulticityModelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icPrevious;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView source;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments follow field-name order: date, icNext, icPrevious, layout, source, view.
   */
  protected MulticityModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icNext, ImageView icPrevious, LinearLayout layout, TextView source,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icNext = icNext;
    this.icPrevious = icPrevious;
    this.layout = layout;
    this.source = source;
    this.view = view;
  }

  @NonNull
  public static MulticityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters but the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MulticityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MulticityModelItemBinding>inflateInternal(inflater, R.layout.multicity_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static MulticityModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MulticityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() wherever it is
    // needed.
    return ViewDataBinding.<MulticityModelItemBinding>inflateInternal(inflater, R.layout.multicity_model_item, null, false, component);
  }

  public static MulticityModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulticityModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing root of this layout without inflating anything.
    return (MulticityModelItemBinding)bind(component, view, R.layout.multicity_model_item);
  }
}
