/*
 * Holds the twelve views of the dmteko_recepients_list_new layout as public final fields and
 * supplies the static inflate and bind factories for that layout. Every factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to an overload
 * that takes one. That overload calls the library with R.layout.dmteko_recepients_list_new, and
 * the library builds the binding for that layout.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DmtekoRecepientsListNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextView customreName;

  /**
   * details and history are FloatingActionButtons, while view1 further down is typed only as View.
   */
  @NonNull
  public final FloatingActionButton details;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final MaterialCardView extraSpace;

  @NonNull
  public final FloatingActionButton history;

  @NonNull
  public final RelativeLayout loadingScreen;

  @NonNull
  public final TextView noRefundable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRecipenets;

  @NonNull
  public final RelativeLayout transferAmountLayout;

  @NonNull
  public final View view1;

  /**
   * Each parameter is stored unchanged in the matching field, in the same alphabetical order.
   * _localFieldCount goes to the parent, which uses it to size its table of observed fields.
   */
  protected DmtekoRecepientsListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addUser, TextView customreName, FloatingActionButton details,
      TextView emptyMsg, MaterialCardView extraSpace, FloatingActionButton history,
      RelativeLayout loadingScreen, TextView noRefundable, ProgressBar progressBar,
      RecyclerView recyclerViewRecipenets, RelativeLayout transferAmountLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUser = addUser;
    this.customreName = customreName;
    this.details = details;
    this.emptyMsg = emptyMsg;
    this.extraSpace = extraSpace;
    this.history = history;
    this.loadingScreen = loadingScreen;
    this.noRefundable = noRefundable;
    this.progressBar = progressBar;
    this.recyclerViewRecipenets = recyclerViewRecipenets;
    this.transferAmountLayout = transferAmountLayout;
    this.view1 = view1;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static DmtekoRecepientsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate arrives here with the default component. The layout id is fixed,
   * and the component is passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static DmtekoRecepientsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DmtekoRecepientsListNewBinding>inflateInternal(inflater, R.layout.dmteko_recepients_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static DmtekoRecepientsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container.
   */
  @Deprecated
  @NonNull
  public static DmtekoRecepientsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmtekoRecepientsListNewBinding>inflateInternal(inflater, R.layout.dmteko_recepients_list_new, null, false, component);
  }

  public static DmtekoRecepientsListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dmteko_recepients_list_new layout; the library's
   * result is cast to this type.
   */
  @Deprecated
  public static DmtekoRecepientsListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DmtekoRecepientsListNewBinding)bind(component, view, R.layout.dmteko_recepients_list_new);
  }
}
