/*
 * Declares typed view handles for the flight_invoice_activity layout and static entry points that
 * inflate that layout or attach to an already inflated view. Each field is final and set once by
 * the protected constructor, which a subclass calls with views it has already looked up. The
 * inflate and bind methods delegate to ViewDataBinding and DataBindingUtil, which choose the
 * concrete subclass for the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers get whatever default component the application
 * has installed.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FlightInvoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView agentAddress;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView customerContactDetails;

  @NonNull
  public final LinearLayout customerContactDetailsLayout;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView fareDetailsTitle;

  @NonNull
  public final LinearLayout flightLayout;

  @NonNull
  public final ImageView icHome;

  /**
   * The view with id image is a Material FloatingActionButton, not an ImageView like the other
   * icons.
   */
  @NonNull
  public final FloatingActionButton image;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  /**
   * invoicePage is a RelativeLayout inside the scrolling root, not the root itself.
   */
  @NonNull
  public final RelativeLayout invoicePage;

  @NonNull
  public final TextView micsCharges;

  @NonNull
  public final TextView micsChargesAmount;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout passengerDetails;

  @NonNull
  public final TextView passengerNameText;

  @NonNull
  public final TextView refno;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final ImageView shareInvoice;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalCollectionAmountText;

  @NonNull
  public final TextView totalSurcharge;

  @NonNull
  public final TextView totalSurchargeText;

  @NonNull
  public final ImageView upButton;

  /**
   * view1 through view4 are held as plain View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters arrive in the same order as the fields are declared. A subclass that swaps two
   * views of the same type, such as two TextViews, still compiles but wires the wrong view to each
   * field.
   */
  protected FlightInvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView agentAddress, TextView amount, TextView companyName,
      TextView contactUs, TextView customerContactDetails,
      LinearLayout customerContactDetailsLayout, TextView dateTime, ImageView downloadInvoice,
      TextView emailId, TextView fareDetailsTitle, LinearLayout flightLayout, ImageView icHome,
      FloatingActionButton image, TextView invoiceDate, TextView invoiceNumber,
      RelativeLayout invoicePage, TextView micsCharges, TextView micsChargesAmount, TextView mode,
      TextView name, LinearLayout passengerDetails, TextView passengerNameText, TextView refno,
      TextView senderNameText, ImageView shareInvoice, TableLayout table, TextView totalAmountTxt,
      TextView totalCollectionAmount, TextView totalCollectionAmountText, TextView totalSurcharge,
      TextView totalSurchargeText, ImageView upButton, View view1, View view2, View view3,
      View view4) {
    // The local field count tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.agentAddress = agentAddress;
    this.amount = amount;
    this.companyName = companyName;
    this.contactUs = contactUs;
    this.customerContactDetails = customerContactDetails;
    this.customerContactDetailsLayout = customerContactDetailsLayout;
    this.dateTime = dateTime;
    this.downloadInvoice = downloadInvoice;
    this.emailId = emailId;
    this.fareDetailsTitle = fareDetailsTitle;
    this.flightLayout = flightLayout;
    this.icHome = icHome;
    this.image = image;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.invoicePage = invoicePage;
    this.micsCharges = micsCharges;
    this.micsChargesAmount = micsChargesAmount;
    this.mode = mode;
    this.name = name;
    this.passengerDetails = passengerDetails;
    this.passengerNameText = passengerNameText;
    this.refno = refno;
    this.senderNameText = senderNameText;
    this.shareInvoice = shareInvoice;
    this.table = table;
    this.totalAmountTxt = totalAmountTxt;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalCollectionAmountText = totalCollectionAmountText;
    this.totalSurcharge = totalSurcharge;
    this.totalSurchargeText = totalSurchargeText;
    this.upButton = upButton;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static FlightInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true and root is non-null, the inflated
    // tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flight_invoice_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FlightInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.flight_invoice_activity and returns its binding cast to
    // this type.
    return ViewDataBinding.<FlightInvoiceActivityBinding>inflateInternal(inflater, R.layout.flight_invoice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FlightInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout_ attributes are not turned into
    // layout parameters until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flight_invoice_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FlightInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightInvoiceActivityBinding>inflateInternal(inflater, R.layout.flight_invoice_activity, null, false, component);
  }

  public static FlightInvoiceActivityBinding bind(@NonNull View view) {
    // Attaches to a view that was inflated from flight_invoice_activity, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FlightInvoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the result is cast to this
    // class.
    return (FlightInvoiceActivityBinding)bind(component, view, R.layout.flight_invoice_activity);
  }
}
