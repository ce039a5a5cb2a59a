/*
 * Creates the binding for a booked-flight item layout whose root is a LinearLayout, resolving 32
 * child views by id into one array in a single tree walk. The private constructor casts each slot
 * and passes it to the parent's fields in slot order. A single dirty flag, guarded by the instance
 * lock, tracks whether a rebind is owed. invalidateAll raises the flag and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Concrete binding. It finds views by id and has no variables or expressions, so a rebind only
 * clears the dirty flag.
 */
public class BookedFlightItemBindingImpl extends BookedFlightItemBinding {

    /**
     * No included layouts, so this stays null and mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.booking_date, 3);
        sViewsWithIds.put(R.id.bookingstatus, 4);
        sViewsWithIds.put(R.id.cancel_ticket, 5);
        sViewsWithIds.put(R.id.client_request_id, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.fare_details, 8);
        sViewsWithIds.put(R.id.flight_booking_details_id, 9);
        sViewsWithIds.put(R.id.flight_booking_type, 10);
        sViewsWithIds.put(R.id.invoice, 11);
        sViewsWithIds.put(R.id.invoice_date, 12);
        sViewsWithIds.put(R.id.invoice_number, 13);
        sViewsWithIds.put(R.id.invoice_number_text, 14);
        // invoice_page takes slot 15, which the constructor casts to RelativeLayout rather than
        // TextView. The type of each slot must follow the view in the layout, not the neighbouring
        // entries.
        sViewsWithIds.put(R.id.invoice_page, 15);
        sViewsWithIds.put(R.id.istiketing, 16);
        sViewsWithIds.put(R.id.layout_invoice, 17);
        sViewsWithIds.put(R.id.mobile_number, 18);
        // Slot 19 is cast to MaterialCardView. If paid_lyout changes type in the layout, that cast
        // throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.paid_lyout, 19);
        sViewsWithIds.put(R.id.paid_to, 20);
        sViewsWithIds.put(R.id.passenger_count, 21);
        sViewsWithIds.put(R.id.pnrdetails, 22);
        sViewsWithIds.put(R.id.recepient_id_text, 23);
        sViewsWithIds.put(R.id.ref_id, 24);
        sViewsWithIds.put(R.id.reshedul, 25);
        sViewsWithIds.put(R.id.segment_detail, 26);
        sViewsWithIds.put(R.id.sender_details_layout, 27);
        sViewsWithIds.put(R.id.sender_name_text, 28);
        sViewsWithIds.put(R.id.total_collection_amount, 29);
        sViewsWithIds.put(R.id.total_collection_amount_text, 30);
        sViewsWithIds.put(R.id.total_surcharge, 31);
        sViewsWithIds.put(R.id.total_surcharge_text, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookedFlightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root once and returns 33 entries. An id absent from the layout would
        // leave its slot null even though the parent field is marked NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BookedFlightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // The root LinearLayout from slot 0 has its tag cleared, and setRootTag links root back to
        // this binding so a later bind of the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting value to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough: executeBindings only tests nothing and resets the flag
                // to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the scheduling work does not hold this
        // object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, including the initial all-ones value and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings is false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    /**
     * Starts fully set during field initialisation, before the constructor body's invalidateAll
     * changes it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
