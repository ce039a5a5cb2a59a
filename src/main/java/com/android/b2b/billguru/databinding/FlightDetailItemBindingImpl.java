/*
 * Concrete binding for flight_detail_item. It gathers the layout's root and 17 id-bearing views
 * into an array of 18 slots and passes them to the abstract parent in that parent's parameter
 * order. The layout declares no variables, so the dirty-flag cycle carries no data. The
 * constructor calls invalidateAll, which sets bit 0 and requests a rebind, and executeBindings
 * only resets the flags to zero. hasPendingBindings therefore reports true just between a request
 * and the next execution.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class FlightDetailItemBindingImpl extends FlightDetailItemBinding {

    /**
     * Null because this layout holds no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not
        // listed here; for example, R.id.airline_code goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airline_image, 1);
        sViewsWithIds.put(R.id.airlineName, 2);
        sViewsWithIds.put(R.id.airline_code, 3);
        sViewsWithIds.put(R.id.flight_number, 4);
        sViewsWithIds.put(R.id.layout_source_details, 5);
        sViewsWithIds.put(R.id.flight_departure_time_from_Airport, 6);
        sViewsWithIds.put(R.id.departure_date, 7);
        sViewsWithIds.put(R.id.flight_from_airportdetails, 8);
        sViewsWithIds.put(R.id.layout_wait_details, 9);
        sViewsWithIds.put(R.id.stop_details, 10);
        sViewsWithIds.put(R.id.duration, 11);
        sViewsWithIds.put(R.id.layout_destination_details, 12);
        sViewsWithIds.put(R.id.flight_arival_time_Airport_code, 13);
        sViewsWithIds.put(R.id.flight_arrival_date, 14);
        sViewsWithIds.put(R.id.flight_to_airport_detail, 15);
        sViewsWithIds.put(R.id.stop, 16);
        sViewsWithIds.put(R.id.layovertiming, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FlightDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids mapped above. The array size must grow whenever a slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FlightDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order.
        // airlineCode comes first but is read from slot 3, and airlineImage is read from slot 1.
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            );
        // The root LinearLayout is in slot 0. Its layout tag is cleared, and setRootTag then
        // attaches this binding to the root, so later binding lookups on the view find this
        // instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this instance's lock, in the same way as in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are checked: any id and value are accepted and ignored, and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound to views, so a pass only clears the dirty flags. Text and images
     * set by callers are left as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
