/*
 * Exposes the four views of R.layout.select_date_dilog as final fields: a CalendarView plus title,
 * selectedDate and done TextViews. It also offers static inflate and bind entry points. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout value, and each
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated forms that take one.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.select_date_dilog. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class SelectDateDilogBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView title;

  /**
   * The fields are assigned only here, so they keep pointing at the same views for the binding's
   * whole life. _localFieldCount is passed to ViewDataBinding unchanged, and the concrete subclass
   * supplies the views it has already looked up.
   */
  protected SelectDateDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      TextView done,
      TextView selectedDate,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.done = done;
    this.selectedDate = selectedDate;
    this.title = title;
  }

  @NonNull
  public static SelectDateDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated root gets layout params from
    // root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDateDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectDateDilogBinding>inflateInternal(inflater, R.layout.select_date_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDateDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDateDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectDateDilogBinding>inflateInternal(inflater, R.layout.select_date_dilog, null, false, component);
  }

  public static SelectDateDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDateDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result with a cast, so bind returns the same type as the
    // inflate methods.
    return (SelectDateDilogBinding)bind(component, view, R.layout.select_date_dilog);
  }
}
