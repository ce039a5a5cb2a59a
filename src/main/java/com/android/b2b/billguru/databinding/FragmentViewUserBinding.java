/*
 * Declares typed handles for the fifteen views of the fragment_view_user layout, plus static
 * helpers that inflate that layout or bind to an existing view of it. The protected constructor
 * stores views a subclass has already looked up, so each final field is set exactly once. The
 * inflate and bind overloads delegate to ViewDataBinding and DataBindingUtil and fill in the
 * default component when the caller gives none.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

public abstract class FragmentViewUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView filter;

  /**
   * one, two, three, four, next and previous are all TextViews; the names are the layout ids as
   * they stand.
   */
  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fromDateBtn;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView previous;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the androidx RecyclerView, which shows nothing until an adapter is set on it from
   * outside this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The search field is the androidx.appcompat SearchView, not android.widget.SearchView, so
   * listeners must use that class's interfaces.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView toDateBtn;

  /**
   * The field keeps the layout's spelling, totalEntires.
   */
  @NonNull
  public final TextView totalEntires;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView two;

  /**
   * Arguments must follow field declaration order. Swapping two TextViews, such as fromDateBtn and
   * toDateBtn, would compile yet point each field at the other view.
   */
  protected FragmentViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, TextView filter, TextView four, TextView fromDateBtn, TextView next,
      TextView one, TextView previous, ProgressBar progressBar, RecyclerView recyclerView,
      SearchView searchView, TextView three, TextView toDateBtn, TextView totalEntires,
      TextView tvNoData, TextView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.filter = filter;
    this.four = four;
    this.fromDateBtn = fromDateBtn;
    this.next = next;
    this.one = one;
    this.previous = previous;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.three = three;
    this.toDateBtn = toDateBtn;
    this.totalEntires = totalEntires;
    this.tvNoData = tvNoData;
    this.two = two;
  }

  @NonNull
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree joins root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_view_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewUserBinding>inflateInternal(inflater, R.layout.fragment_view_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_view_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewUserBinding>inflateInternal(inflater, R.layout.fragment_view_user, null, false, component);
  }

  public static FragmentViewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentViewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_view_user selects which binding class the library builds, and the
    // result is cast to this type.
    return (FragmentViewUserBinding)bind(component, view, R.layout.fragment_view_user);
  }
}
