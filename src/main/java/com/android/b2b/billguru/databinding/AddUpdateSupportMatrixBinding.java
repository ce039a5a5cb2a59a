/*
 * Abstract binding for the support-matrix form, which repeats one pattern for billing, sales and
 * support. Comments, contact number, email and timing each have a TextInputLayout field ending in
 * Root and a TextInputEditText field ending in Tv. Callers reach it through the static inflate and
 * bind methods, which pass R.layout.add_update_support_matrix to ViewDataBinding so the mapper
 * creates the concrete subclass. The constructor only stores the 25 views it receives.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.add_update_support_matrix. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class AddUpdateSupportMatrixBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUser;

  /**
   * Each Root field pairs by name prefix with the Tv field that follows it; the same holds for all
   * twelve pairs below.
   */
  @NonNull
  public final TextInputLayout billingCommentsRoot;

  @NonNull
  public final TextInputEditText billingCommentsTv;

  @NonNull
  public final TextInputLayout billingContactNoRoot;

  @NonNull
  public final TextInputEditText billingContactNoTv;

  @NonNull
  public final TextInputLayout billingEmailRoot;

  @NonNull
  public final TextInputEditText billingEmailTv;

  @NonNull
  public final TextInputLayout billingTimingRoot;

  @NonNull
  public final TextInputEditText billingTimingTv;

  @NonNull
  public final TextInputLayout saleContactNoRoot;

  @NonNull
  public final TextInputEditText saleContactNoTv;

  @NonNull
  public final TextInputLayout salesCommentsRoot;

  @NonNull
  public final TextInputEditText salesCommentsTv;

  @NonNull
  public final TextInputLayout salesEmailRoot;

  @NonNull
  public final TextInputEditText salesEmailTv;

  @NonNull
  public final TextInputLayout salesTimingRoot;

  @NonNull
  public final TextInputEditText salesTimingTv;

  @NonNull
  public final TextInputLayout supportCommentsRoot;

  @NonNull
  public final TextInputEditText supportCommentsTv;

  @NonNull
  public final TextInputLayout supportContactNoRoot;

  @NonNull
  public final TextInputEditText supportContactNoTv;

  @NonNull
  public final TextInputLayout supportEmailRoot;

  @NonNull
  public final TextInputEditText supportEmailTv;

  @NonNull
  public final TextInputLayout supportTimingRoot;

  @NonNull
  public final TextInputEditText supportTimingTv;

  /**
   * Parameters arrive in the same alphabetical id order as the subclass's slot table. After
   * addUser they alternate TextInputLayout then TextInputEditText, so a shifted argument would
   * still compile but bind the wrong view.
   */
  protected AddUpdateSupportMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addUser,
      TextInputLayout billingCommentsRoot,
      TextInputEditText billingCommentsTv,
      TextInputLayout billingContactNoRoot,
      TextInputEditText billingContactNoTv,
      TextInputLayout billingEmailRoot,
      TextInputEditText billingEmailTv,
      TextInputLayout billingTimingRoot,
      TextInputEditText billingTimingTv,
      TextInputLayout saleContactNoRoot,
      TextInputEditText saleContactNoTv,
      TextInputLayout salesCommentsRoot,
      TextInputEditText salesCommentsTv,
      TextInputLayout salesEmailRoot,
      TextInputEditText salesEmailTv,
      TextInputLayout salesTimingRoot,
      TextInputEditText salesTimingTv,
      TextInputLayout supportCommentsRoot,
      TextInputEditText supportCommentsTv,
      TextInputLayout supportContactNoRoot,
      TextInputEditText supportContactNoTv,
      TextInputLayout supportEmailRoot,
      TextInputEditText supportEmailTv,
      TextInputLayout supportTimingRoot,
      TextInputEditText supportTimingTv) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addUser = addUser;
    this.billingCommentsRoot = billingCommentsRoot;
    this.billingCommentsTv = billingCommentsTv;
    this.billingContactNoRoot = billingContactNoRoot;
    this.billingContactNoTv = billingContactNoTv;
    this.billingEmailRoot = billingEmailRoot;
    this.billingEmailTv = billingEmailTv;
    this.billingTimingRoot = billingTimingRoot;
    this.billingTimingTv = billingTimingTv;
    this.saleContactNoRoot = saleContactNoRoot;
    this.saleContactNoTv = saleContactNoTv;
    this.salesCommentsRoot = salesCommentsRoot;
    this.salesCommentsTv = salesCommentsTv;
    this.salesEmailRoot = salesEmailRoot;
    this.salesEmailTv = salesEmailTv;
    this.salesTimingRoot = salesTimingRoot;
    this.salesTimingTv = salesTimingTv;
    this.supportCommentsRoot = supportCommentsRoot;
    this.supportCommentsTv = supportCommentsTv;
    this.supportContactNoRoot = supportContactNoRoot;
    this.supportContactNoTv = supportContactNoTv;
    this.supportEmailRoot = supportEmailRoot;
    this.supportEmailTv = supportEmailTv;
    this.supportTimingRoot = supportTimingRoot;
    this.supportTimingTv = supportTimingTv;
  }

  /**
   * The default component may be null. attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout params.
   */
  @NonNull
  public static AddUpdateSupportMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddUpdateSupportMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.add_update_support_matrix is the key the mapper uses to choose the concrete class.
    return ViewDataBinding.<AddUpdateSupportMatrixBinding>inflateInternal(inflater, R.layout.add_update_support_matrix, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static AddUpdateSupportMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddUpdateSupportMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddUpdateSupportMatrixBinding>inflateInternal(inflater, R.layout.add_update_support_matrix, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static AddUpdateSupportMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddUpdateSupportMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddUpdateSupportMatrixBinding)bind(component, view, R.layout.add_update_support_matrix);
  }
}
