/*
 * Gives typed access to the twenty TextViews of the product_report_item layout. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Both paths end in ProductReportItemBindingImpl, which looks the views
 * up and hands them to the protected constructor. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so all
 * inflation and binding goes through those two.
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

/**
 * Binding for R.layout.product_report_item. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class ProductReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView Category;

  @NonNull
  public final TextView ClosedDate;

  @NonNull
  public final TextView CustName;

  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView Email;

  @NonNull
  public final TextView FirmName;

  @NonNull
  public final TextView IdProofNo;

  @NonNull
  public final TextView MinOrder;

  @NonNull
  public final TextView Mobile;

  @NonNull
  public final TextView MobileNumber;

  @NonNull
  public final TextView OperatorName;

  @NonNull
  public final TextView OrderID;

  @NonNull
  public final TextView Pencard;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView ProductName;

  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView TRXNStatus;

  @NonNull
  public final TextView UnitType;

  /**
   * All twenty parameters are TextViews, so this order must match the order in which
   * ProductReportItemBindingImpl passes bindings[1] to bindings[20]. A reordering still compiles
   * and runs but puts the wrong view in a field; for example ClosedDate must receive slot 4, the
   * view with id Closed_date.
   */
  protected ProductReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Address,
      TextView Amount,
      TextView Category,
      TextView ClosedDate,
      TextView CustName,
      TextView Date,
      TextView Email,
      TextView FirmName,
      TextView IdProofNo,
      TextView MinOrder,
      TextView Mobile,
      TextView MobileNumber,
      TextView OperatorName,
      TextView OrderID,
      TextView Pencard,
      TextView Price,
      TextView ProductName,
      TextView Status,
      TextView TRXNStatus,
      TextView UnitType) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Address = Address;
    this.Amount = Amount;
    this.Category = Category;
    this.ClosedDate = ClosedDate;
    this.CustName = CustName;
    this.Date = Date;
    this.Email = Email;
    this.FirmName = FirmName;
    this.IdProofNo = IdProofNo;
    this.MinOrder = MinOrder;
    this.Mobile = Mobile;
    this.MobileNumber = MobileNumber;
    this.OperatorName = OperatorName;
    this.OrderID = OrderID;
    this.Pencard = Pencard;
    this.Price = Price;
    this.ProductName = ProductName;
    this.Status = Status;
    this.TRXNStatus = TRXNStatus;
    this.UnitType = UnitType;
  }

  @NonNull
  public static ProductReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductReportItemBinding>inflateInternal(inflater, R.layout.product_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated detached and no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductReportItemBinding>inflateInternal(inflater, R.layout.product_report_item, null, false, component);
  }

  public static ProductReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class build the product_report_item binding for an
    // already inflated view; the cast narrows the result to this abstract type.
    return (ProductReportItemBinding)bind(component, view, R.layout.product_report_item);
  }
}
