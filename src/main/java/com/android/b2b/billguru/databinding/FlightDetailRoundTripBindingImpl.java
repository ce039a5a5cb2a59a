/*
 * Concrete binding for flight_detail_round_trip. It maps the root and 10 id-bearing views into 11
 * slots and passes them to the abstract parent in parameter order. There are no includes or
 * variables, so the binding pass does no view work. The constructor's invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings clears the flags, which ends the pending state that
 * hasPendingBindings reports.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class FlightDetailRoundTripBindingImpl extends FlightDetailRoundTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Maps ids to slots starting at 1, because slot 0 is the root; for example,
        // R.id.flight_details goes to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.up_button, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.from_to_text, 3);
        sViewsWithIds.put(R.id.date_no_of_adults, 4);
        sViewsWithIds.put(R.id.flight_details, 5);
        sViewsWithIds.put(R.id.filter_flight, 6);
        sViewsWithIds.put(R.id.fare_layout, 7);
        sViewsWithIds.put(R.id.toal_cost, 8);
        sViewsWithIds.put(R.id.nuber_of_travelers, 9);
        sViewsWithIds.put(R.id.continue_to_proceed, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FlightDetailRoundTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = root plus the 10 mapped ids. It must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlightDetailRoundTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parent parameter order. continueToProceed is first but is read from
        // slot 10, and upButton is last but is read from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared before setRootTag attaches
        // this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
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
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
