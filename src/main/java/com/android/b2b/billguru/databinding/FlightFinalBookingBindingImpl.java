/*
 * Connects the final booking layout to FlightFinalBookingBinding. Nine view ids map to slots 1 to
 * 9, and mapBindings fills a ten-slot array from root with the root RelativeLayout in slot 0. The
 * constructor then hands the typed slots to the parent. With no variables, the class only keeps a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class FlightFinalBookingBindingImpl extends FlightFinalBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine entries plus the root slot make the 10 passed to mapBindings. An id added here
        // needs a larger count and a matching cast.
        sViewsWithIds.put(R.id.filter_flight, 1);
        sViewsWithIds.put(R.id.fare_layout, 2);
        sViewsWithIds.put(R.id.total_cost, 3);
        sViewsWithIds.put(R.id.nuber_of_travelers, 4);
        sViewsWithIds.put(R.id.continue_to_proceed, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.noseates, 7);
        sViewsWithIds.put(R.id.passenger_detail, 8);
        sViewsWithIds.put(R.id.flight_layout, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightFinalBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightFinalBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 comes first because the parameters follow the parent's field order, not this
        // table. The 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty immediately, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports success without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
