/*
 * Holds typed references to the views of the services_fragment layout and creates them, either by
 * inflating that layout or by binding a view already inflated from it. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * overload that takes one, and only those overloads call into ViewDataBinding. The view fields are
 * final and set once in the constructor, so they stay fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;

public abstract class ServicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comingSoon;

  @NonNull
  public final RecyclerView comingSoonRecycler;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView services;

  @NonNull
  public final RecyclerView servicesRecycler;

  /**
   * The root of the layout: ServicesFragmentBindingImpl fills it from slot 0 of its mapped views,
   * so it is the view getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the mapped views in this parameter order, and _localFieldCount sizes the
   * observable fields the binding can watch; ServicesFragmentBindingImpl passes 0.
   */
  protected ServicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comingSoon, RecyclerView comingSoonRecycler, TextView header, TextView services,
      RecyclerView servicesRecycler, SwipeRefreshLayout swipeRefresh, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoon = comingSoon;
    this.comingSoonRecycler = comingSoonRecycler;
    this.header = header;
    this.services = services;
    this.servicesRecycler = servicesRecycler;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesFragmentBinding>inflateInternal(inflater, R.layout.services_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the inflated root gets no container layout
    // params and the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicesFragmentBinding>inflateInternal(inflater, R.layout.services_fragment, null, false, component);
  }

  /**
   * The view must be the root inflated from services_fragment, because bind looks up the binding
   * by that layout id.
   */
  public static ServicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicesFragmentBinding)bind(component, view, R.layout.services_fragment);
  }
}
