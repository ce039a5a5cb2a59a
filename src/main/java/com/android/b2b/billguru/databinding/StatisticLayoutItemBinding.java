/*
 * Holds typed references to the three views of the statistic_layout_item layout, a LinearLayout
 * root with an icon and a name, and creates them by inflating that layout or by binding an already
 * inflated view. Overloads without a component fill in DataBindingUtil's default one and forward
 * to the overload that calls ViewDataBinding.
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

public abstract class StatisticLayoutItemBinding extends ViewDataBinding {
  /**
   * The root of the item: StatisticLayoutItemBindingImpl fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView servicesIcon;

  @NonNull
  public final TextView servicesName;

  protected StatisticLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ImageView servicesIcon, TextView servicesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.servicesIcon = servicesIcon;
    this.servicesName = servicesName;
  }

  /**
   * When attachToRoot is true the inflated view is also added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static StatisticLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticLayoutItemBinding>inflateInternal(inflater, R.layout.statistic_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticLayoutItemBinding>inflateInternal(inflater, R.layout.statistic_layout_item, null, false, component);
  }

  /**
   * The view must be the root of a statistic_layout_item inflation.
   */
  public static StatisticLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticLayoutItemBinding)bind(component, view, R.layout.statistic_layout_item);
  }
}
