/*
 * Builds the concrete binding for the flight_invoice_activity layout. A static table assigns each
 * of the 37 id-bearing views a slot, mapBindings fills a 38-entry array by walking the inflated
 * tree with it, and the private constructor casts those entries into the
 * FlightInvoiceActivityBinding fields. The root ScrollView stays in a private field. A
 * synchronized dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. No view values are ever written, because the
 * class binds no variables or observable fields.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class FlightInvoiceActivityBindingImpl extends FlightInvoiceActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 37 because slot 0 belongs to the root, and an id absent from this
     * table is not collected. Ids keep their layout spelling, such as invoice_Number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invoice_page, 1);
        sViewsWithIds.put(R.id.up_button, 2);
        sViewsWithIds.put(R.id.download_invoice, 3);
        sViewsWithIds.put(R.id.ic_home, 4);
        sViewsWithIds.put(R.id.share_invoice, 5);
        sViewsWithIds.put(R.id.invoice_Number, 6);
        sViewsWithIds.put(R.id.date_time, 7);
        sViewsWithIds.put(R.id.refno, 8);
        sViewsWithIds.put(R.id.company_name, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.fare_details_title, 12);
        sViewsWithIds.put(R.id.table, 13);
        sViewsWithIds.put(R.id.total_amount_txt, 14);
        sViewsWithIds.put(R.id.amount, 15);
        sViewsWithIds.put(R.id.total_surcharge_text, 16);
        sViewsWithIds.put(R.id.total_surcharge, 17);
        sViewsWithIds.put(R.id.total_collection_amount_text, 18);
        sViewsWithIds.put(R.id.total_collection_amount, 19);
        sViewsWithIds.put(R.id.mics_charges, 20);
        sViewsWithIds.put(R.id.mics_charges_amount, 21);
        sViewsWithIds.put(R.id.invoice_date, 22);
        sViewsWithIds.put(R.id.mode, 23);
        sViewsWithIds.put(R.id.name, 24);
        sViewsWithIds.put(R.id.view1, 25);
        sViewsWithIds.put(R.id.flight_layout, 26);
        sViewsWithIds.put(R.id.sender_name_text, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.passenger_details, 29);
        sViewsWithIds.put(R.id.passenger_name_text, 30);
        sViewsWithIds.put(R.id.view3, 31);
        sViewsWithIds.put(R.id.customer_contact_details_layout, 32);
        sViewsWithIds.put(R.id.customer_contact_details, 33);
        sViewsWithIds.put(R.id.contact_us, 34);
        sViewsWithIds.put(R.id.email_id, 35);
        sViewsWithIds.put(R.id.agent_address, 36);
        sViewsWithIds.put(R.id.view4, 37);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FlightInvoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 covers the root slot plus the 37 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FlightInvoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the superclass parameter order, not slot order: the first argument is
        // address from slot 10 and the last is view4 from slot 37. The FloatingActionButton cast
        // on slot 11 and the plain View casts for view1 to view4 must match the layout's widget
        // types, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            );
        // Slot 0 is the layout root, held only here because the superclass has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // New bindings start dirty, so executeBindings runs once after the first requested rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the flag to bit 0; both the initial all-ones value and 1 mean pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This locked read pairs with the locked writes, since a long is not guaranteed to be
            // written atomically.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value dropped; true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because no observable field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
