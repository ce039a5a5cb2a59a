/*
 * Gives typed references to the views of the book_ticket_activity layout: an appcompat Toolbar, an
 * ImageView, two TextView widgets and a FrameLayout. Instances come from inflate, which creates
 * the layout, or from bind, which wraps an existing view. Each path ends in a ViewDataBinding
 * helper keyed by R.layout.book_ticket_activity.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class BookTicketActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView icUp;

  @NonNull
  public final TextView stepNo;

  @NonNull
  public final TextView title;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, the class an AppCompatActivity accepts through
   * setSupportActionBar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * All views follow sorted name order. stepNo and title are both TextView and adjacent, so
   * swapping them compiles but shows text in the wrong view.
   */
  protected BookTicketActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView icUp, TextView stepNo, TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    // BookTicketActivityBindingImpl passes 0 for _localFieldCount, leaving no observable fields
    // for the base class to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.icUp = icUp;
    this.stepNo = stepNo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BookTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.book_ticket_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BookTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.book_ticket_activity under root and adds it there only when attachToRoot
    // is true.
    return ViewDataBinding.<BookTicketActivityBinding>inflateInternal(inflater, R.layout.book_ticket_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BookTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.book_ticket_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BookTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookTicketActivityBinding>inflateInternal(inflater, R.layout.book_ticket_activity, null, false, component);
  }

  public static BookTicketActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BookTicketActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.book_ticket_activity.
    return (BookTicketActivityBinding)bind(component, view, R.layout.book_ticket_activity);
  }
}
