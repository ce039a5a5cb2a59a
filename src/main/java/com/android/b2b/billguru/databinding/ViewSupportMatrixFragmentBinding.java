/*
 * Exposes the twelve text views of the view_support_matrix_fragment layout as public fields: a
 * contact number, email, timing and comment view for each of the sales, support and billing
 * groups. The static inflate and bind factories resolve the binding component, using
 * DataBindingUtil.getDefaultComponent() when none is given, and pass the layout id to
 * ViewDataBinding. A concrete subclass finds the views and hands them to the protected
 * constructor, so the fields are set once and never reassigned. Text is not filled here; any code
 * that shows the support details writes to these views itself.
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

import com.android.b2b.billguru.R;

public abstract class ViewSupportMatrixFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingComments;

  @NonNull
  public final TextView billingContactNumber;

  @NonNull
  public final TextView billingEmail;

  @NonNull
  public final TextView billingTiming;

  @NonNull
  public final TextView salesComments;

  @NonNull
  public final TextView salesContactNumber;

  @NonNull
  public final TextView salesEmail;

  @NonNull
  public final TextView salesTiming;

  @NonNull
  public final TextView supportComment;

  @NonNull
  public final TextView supportContactNo;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportTiming;

  /**
   * Parameters run in alphabetical order of field name, not in the order the views appear in the
   * layout; a subclass must pass each view in the matching position, or a view ends up in the
   * wrong field.
   */
  protected ViewSupportMatrixFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingComments, TextView billingContactNumber,
      TextView billingEmail, TextView billingTiming, TextView salesComments,
      TextView salesContactNumber, TextView salesEmail, TextView salesTiming,
      TextView supportComment, TextView supportContactNo, TextView supportEmail,
      TextView supportTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingComments = billingComments;
    this.billingContactNumber = billingContactNumber;
    this.billingEmail = billingEmail;
    this.billingTiming = billingTiming;
    this.salesComments = salesComments;
    this.salesContactNumber = salesContactNumber;
    this.salesEmail = salesEmail;
    this.salesTiming = salesTiming;
    this.supportComment = supportComment;
    this.supportContactNo = supportContactNo;
    this.supportEmail = supportEmail;
    this.supportTiming = supportTiming;
  }

  /**
   * With attachToRoot false, a non-null root gives layout parameters to the new view without
   * adding the view to it.
   */
  @NonNull
  public static ViewSupportMatrixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSupportMatrixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupportMatrixFragmentBinding>inflateInternal(inflater, R.layout.view_support_matrix_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupportMatrixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSupportMatrixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSupportMatrixFragmentBinding>inflateInternal(inflater, R.layout.view_support_matrix_fragment, null, false, component);
  }

  @NonNull
  public static ViewSupportMatrixFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSupportMatrixFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_support_matrix_fragment; it is needed
    // because ViewDataBinding.bind returns the general binding type.
    return (ViewSupportMatrixFragmentBinding)bind(component, view, R.layout.view_support_matrix_fragment);
  }
}
