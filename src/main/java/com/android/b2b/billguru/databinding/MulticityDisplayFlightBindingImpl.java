/*
 * Concrete binding for multicity_display_flight. A single tree walk by mapBindings collects the
 * root and 26 identified views into a 27-slot array, and the private constructor passes them to
 * the parent in field-name order. No view is written during binding, so rebinding comes down to
 * one dirty bit: invalidateAll sets it, hasPendingBindings reads it under the same lock, and
 * executeBindings clears it.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class MulticityDisplayFlightBindingImpl extends MulticityDisplayFlightBinding {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 26, because 0 belongs to the root, which has no entry in this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.layout_details, 3);
        sViewsWithIds.put(R.id.flightdetails_recyclerview, 4);
        sViewsWithIds.put(R.id.filter_flight, 5);
        sViewsWithIds.put(R.id.fare_layout, 6);
        sViewsWithIds.put(R.id.toal_cost, 7);
        sViewsWithIds.put(R.id.nuber_of_travelers, 8);
        sViewsWithIds.put(R.id.continue_to_proceed, 9);
        sViewsWithIds.put(R.id.cheapest, 10);
        sViewsWithIds.put(R.id.fastest, 11);
        sViewsWithIds.put(R.id.earlydeparture, 12);
        sViewsWithIds.put(R.id.latedeparture, 13);
        sViewsWithIds.put(R.id.earlyarrival, 14);
        sViewsWithIds.put(R.id.latearrival, 15);
        sViewsWithIds.put(R.id.airline_recyclerview, 16);
        sViewsWithIds.put(R.id.searchby_airline, 17);
        sViewsWithIds.put(R.id.eye, 18);
        sViewsWithIds.put(R.id.filter, 19);
        sViewsWithIds.put(R.id.applied, 20);
        sViewsWithIds.put(R.id.swipe_refresh, 21);
        sViewsWithIds.put(R.id.display_flight_recycler, 22);
        sViewsWithIds.put(R.id.loading_screen, 23);
        sViewsWithIds.put(R.id.back1, 24);
        sViewsWithIds.put(R.id.data, 25);
        sViewsWithIds.put(R.id.process, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MulticityDisplayFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots cover the root plus the 26 ids, so the count has to exceed the largest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MulticityDisplayFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering works like this: the first parameter, airlineRecyclerview, reads
        // bindings[16] because airline_recyclerview is put at 16, and the last, toolbar, reads
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root, cast to LinearLayout, so if the layout's outer element changes type
        // this cast fails during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing else runs in this pass; it only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
