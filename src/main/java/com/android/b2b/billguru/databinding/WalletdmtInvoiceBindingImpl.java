/*
 * Implements the invoice binding for a layout that has no binding variables or expressions. The
 * constructor walks the view tree once and places each view with an id into a fixed slot of an
 * array, with slot 0 holding the root ScrollView. It then passes those slots, cast to their widget
 * types, to the parent constructor's fields. The dirty flag tracks whether a rebind is pending,
 * but executeBindings has nothing to apply, so the rebind cycle only clears the flag.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class WalletdmtInvoiceBindingImpl extends WalletdmtInvoiceBinding {

  /**
   * Null because this layout includes no other layouts, so mapBindings has no included bindings to
   * create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots run from 1 to 41, and slot 0 is
    // kept for the root view, which is found without an id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.invoice_page, 1);
    sViewsWithIds.put(R.id.up_button, 2);
    sViewsWithIds.put(R.id.download_invoice, 3);
    sViewsWithIds.put(R.id.ic_home, 4);
    sViewsWithIds.put(R.id.share_invoice, 5);
    sViewsWithIds.put(R.id.invoice_Number, 6);
    sViewsWithIds.put(R.id.status, 7);
    sViewsWithIds.put(R.id.company_name, 8);
    sViewsWithIds.put(R.id.amount, 9);
    sViewsWithIds.put(R.id.amount_text, 10);
    sViewsWithIds.put(R.id.total_surcharge_text, 11);
    sViewsWithIds.put(R.id.total_surcharge, 12);
    sViewsWithIds.put(R.id.total_cost, 13);
    sViewsWithIds.put(R.id.total_collection_amount_text, 14);
    sViewsWithIds.put(R.id.image, 15);
    sViewsWithIds.put(R.id.invoice_date, 16);
    sViewsWithIds.put(R.id.mode, 17);
    sViewsWithIds.put(R.id.name, 18);
    sViewsWithIds.put(R.id.view1, 19);
    sViewsWithIds.put(R.id.paid_lyout, 20);
    sViewsWithIds.put(R.id.paid_to, 21);
    sViewsWithIds.put(R.id.send_image, 22);
    sViewsWithIds.put(R.id.beneficiary_name, 23);
    sViewsWithIds.put(R.id.bank_name, 24);
    sViewsWithIds.put(R.id.account_number, 25);
    sViewsWithIds.put(R.id.ifsc_code, 26);
    sViewsWithIds.put(R.id.beneficiary_mobile_number, 27);
    sViewsWithIds.put(R.id.beneficiary_id, 28);
    sViewsWithIds.put(R.id.view2, 29);
    sViewsWithIds.put(R.id.sender_details_layout, 30);
    sViewsWithIds.put(R.id.sender_name_text, 31);
    sViewsWithIds.put(R.id.send_image1, 32);
    sViewsWithIds.put(R.id.srvId, 33);
    sViewsWithIds.put(R.id.transtype, 34);
    sViewsWithIds.put(R.id.opt_id_status, 35);
    sViewsWithIds.put(R.id.masterreference_id, 36);
    sViewsWithIds.put(R.id.view3, 37);
    sViewsWithIds.put(R.id.view4, 38);
    sViewsWithIds.put(R.id.moreDetail, 39);
    sViewsWithIds.put(R.id.company_logo, 40);
    sViewsWithIds.put(R.id.agency_name, 41);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public WalletdmtInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 42 entries, one more than the highest slot, so the root and
    // all 41 id-mapped views fit. For example, R.id.account_number lands in bindings[25].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private WalletdmtInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the count of observed local fields, and the casts follow the parent
    // constructor's parameter order. For example, bindings[25] is the first view argument,
    // accountNumber, and bindings[41], the agency_name slot, is the second, agencyName. Reordering
    // a line here would hand a view to the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[35]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[34]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[37]
        , (android.widget.TextView) bindings[38]
        );
    // Slot 0 is the layout's root, which has no id and so does not appear in sViewsWithIds.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that the layout put on the root, now that mapBindings has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later lookups from that view return this instance.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 is the only flag this binding uses. It replaces the initial all-ones value,
        // and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read is synchronized because executeBindings and invalidateAll write the flag under
      // the same lock, possibly from another thread.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every call returns true and stores nothing, because this binding declares no variables to
    // set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so running the bindings only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
