/*
 * Gives typed references to 32 views of the booked_flight_item layout. Of these, 28 are TextView
 * fields; the rest are two RelativeLayout containers, one LinearLayout and one MaterialCardView.
 * Instances come from inflate, which creates the layout, or from bind, which wraps a view already
 * inflated from it. Both paths end in a ViewDataBinding helper keyed by
 * R.layout.booked_flight_item. A subclass sets every final field once in its constructor, and
 * callers then reach each view directly through its field.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because the concrete subclass looks up each view in the inflated tree and passes the
 * results to the constructor.
 */
public abstract class BookedFlightItemBinding extends ViewDataBinding {
  /**
   * Each field is final, so it keeps pointing at the view from inflation even if the hierarchy is
   * changed later.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final TextView bookingstatus;

  @NonNull
  public final TextView cancelTicket;

  @NonNull
  public final TextView clientRequestId;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fareDetails;

  @NonNull
  public final TextView flightBookingDetailsId;

  @NonNull
  public final TextView flightBookingType;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceNumberText;

  /**
   * One of the four non-TextView fields, along with layoutInvoice, paidLyout and
   * senderDetailsLayout; text setters do not apply to any of them.
   */
  @NonNull
  public final RelativeLayout invoicePage;

  @NonNull
  public final TextView istiketing;

  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final TextView mobileNumber;

  /**
   * A MaterialCardView, so card properties such as corner radius, stroke and elevation can be set
   * through this field.
   */
  @NonNull
  public final MaterialCardView paidLyout;

  @NonNull
  public final TextView paidTo;

  @NonNull
  public final TextView passengerCount;

  @NonNull
  public final TextView pnrdetails;

  @NonNull
  public final TextView recepientIdText;

  @NonNull
  public final TextView refId;

  @NonNull
  public final TextView reshedul;

  @NonNull
  public final TextView segmentDetail;

  @NonNull
  public final RelativeLayout senderDetailsLayout;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalCollectionAmountText;

  @NonNull
  public final TextView totalSurcharge;

  @NonNull
  public final TextView totalSurchargeText;

  /**
   * The 32 view parameters follow the fields' sorted name order. Long runs of TextView parameters,
   * such as invoiceDate, invoiceNumber and invoiceNumberText, mean a swapped argument still
   * compiles and silently wires one field to another view.
   */
  protected BookedFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView amount, TextView bookingDate, TextView bookingstatus,
      TextView cancelTicket, TextView clientRequestId, TextView email, TextView fareDetails,
      TextView flightBookingDetailsId, TextView flightBookingType, TextView invoice,
      TextView invoiceDate, TextView invoiceNumber, TextView invoiceNumberText,
      RelativeLayout invoicePage, TextView istiketing, LinearLayout layoutInvoice,
      TextView mobileNumber, MaterialCardView paidLyout, TextView paidTo, TextView passengerCount,
      TextView pnrdetails, TextView recepientIdText, TextView refId, TextView reshedul,
      TextView segmentDetail, RelativeLayout senderDetailsLayout, TextView senderNameText,
      TextView totalCollectionAmount, TextView totalCollectionAmountText,
      TextView totalSurcharge, TextView totalSurchargeText) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.amount = amount;
    this.bookingDate = bookingDate;
    this.bookingstatus = bookingstatus;
    this.cancelTicket = cancelTicket;
    this.clientRequestId = clientRequestId;
    this.email = email;
    this.fareDetails = fareDetails;
    this.flightBookingDetailsId = flightBookingDetailsId;
    this.flightBookingType = flightBookingType;
    this.invoice = invoice;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberText = invoiceNumberText;
    this.invoicePage = invoicePage;
    this.istiketing = istiketing;
    this.layoutInvoice = layoutInvoice;
    this.mobileNumber = mobileNumber;
    this.paidLyout = paidLyout;
    this.paidTo = paidTo;
    this.passengerCount = passengerCount;
    this.pnrdetails = pnrdetails;
    this.recepientIdText = recepientIdText;
    this.refId = refId;
    this.reshedul = reshedul;
    this.segmentDetail = segmentDetail;
    this.senderDetailsLayout = senderDetailsLayout;
    this.senderNameText = senderNameText;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalCollectionAmountText = totalCollectionAmountText;
    this.totalSurcharge = totalSurcharge;
    this.totalSurchargeText = totalSurchargeText;
  }

  @NonNull
  public static BookedFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.booked_flight_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BookedFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.booked_flight_item under root. With attachToRoot false, root only supplies
    // layout parameters, and the caller attaches the returned root itself.
    return ViewDataBinding.<BookedFlightItemBinding>inflateInternal(inflater, R.layout.booked_flight_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookedFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.booked_flight_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BookedFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookedFlightItemBinding>inflateInternal(inflater, R.layout.booked_flight_item, null, false, component);
  }

  public static BookedFlightItemBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BookedFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from R.layout.booked_flight_item, the id handed to the base
    // bind.
    return (BookedFlightItemBinding)bind(component, view, R.layout.booked_flight_item);
  }
}
