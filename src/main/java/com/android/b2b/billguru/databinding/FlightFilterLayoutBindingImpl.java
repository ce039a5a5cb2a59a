/*
 * Wires the flight filter layout's views into FlightFilterLayoutBinding. A static table maps each
 * of twenty view ids to a slot, mapBindings fills a 21-slot array from the root, and the
 * constructor casts each slot into the parent's alphabetical parameter list. Nothing is bound to
 * data, so the remaining methods only track one dirty flag. invalidateAll sets and schedules it,
 * executeBindings clears it, and hasPendingBindings reads it, all under the same lock.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class FlightFilterLayoutBindingImpl extends FlightFilterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 20 in this table, and slot 0 is the root LinearLayout, giving the 21
        // passed to mapBindings below. Changing an id or a slot here means updating the matching
        // bindings[...] cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.up_button, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.no_refundable, 3);
        sViewsWithIds.put(R.id.radioGroup_Stops, 4);
        sViewsWithIds.put(R.id.non_stop_flights_only, 5);
        sViewsWithIds.put(R.id.max_one_stop_flights_only, 6);
        sViewsWithIds.put(R.id.all_flights, 7);
        sViewsWithIds.put(R.id.from, 8);
        sViewsWithIds.put(R.id.moon_from, 9);
        sViewsWithIds.put(R.id.sunrise_from, 10);
        sViewsWithIds.put(R.id.sun_from, 11);
        sViewsWithIds.put(R.id.sunset_from, 12);
        sViewsWithIds.put(R.id.to, 13);
        sViewsWithIds.put(R.id.radioGroup_price, 14);
        sViewsWithIds.put(R.id.lowest_first, 15);
        sViewsWithIds.put(R.id.highestfirst, 16);
        sViewsWithIds.put(R.id.radioGroup_departure, 17);
        sViewsWithIds.put(R.id.earliest_first, 18);
        sViewsWithIds.put(R.id.lastfirst, 19);
        sViewsWithIds.put(R.id.filter_flight, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlightFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FlightFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the first argument, allFlights, comes from slot
        // 7, and the last, upButton, from slot 1. The 0 matches onFieldChange, which observes
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving when they
        // run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings runs; after that, only a new
        // invalidateAll makes it true again.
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
        // Returns false for every change because there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
