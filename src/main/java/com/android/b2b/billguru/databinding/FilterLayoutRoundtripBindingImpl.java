/*
 * Builds the filter_layout_roundtrip binding in three steps. The public constructor has
 * mapBindings walk the inflated tree once and fill an array of 23 views. The private constructor
 * casts each slot to its widget type and hands the views to the superclass. invalidateAll then
 * queues a first rebind. There are no variables, expressions or observed fields, so that rebind
 * and every later one only reset mDirtyFlags. That field is the only mutable state, and it is read
 * and written under the instance monitor.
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
public class FilterLayoutRoundtripBindingImpl extends FilterLayoutRoundtripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is reserved for the root
        // ScrollView, so the 22 ids take slots 1 to 22, which gives the array size of 23 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_flights, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.earliest_first, 3);
        sViewsWithIds.put(R.id.filter_flight, 4);
        sViewsWithIds.put(R.id.from, 5);
        sViewsWithIds.put(R.id.highestfirst, 6);
        sViewsWithIds.put(R.id.lastfirst, 7);
        sViewsWithIds.put(R.id.lowest_first, 8);
        sViewsWithIds.put(R.id.max_one_stop_flights_only, 9);
        sViewsWithIds.put(R.id.moon_from, 10);
        sViewsWithIds.put(R.id.moon_to, 11);
        sViewsWithIds.put(R.id.no_refundable, 12);
        sViewsWithIds.put(R.id.non_stop_flights_only, 13);
        sViewsWithIds.put(R.id.radio_group_stops, 14);
        sViewsWithIds.put(R.id.sun_from, 15);
        sViewsWithIds.put(R.id.sun_to, 16);
        sViewsWithIds.put(R.id.sunrise_from, 17);
        sViewsWithIds.put(R.id.sunrise_to, 18);
        sViewsWithIds.put(R.id.sunset_from, 19);
        sViewsWithIds.put(R.id.sunset_to, 20);
        sViewsWithIds.put(R.id.to, 21);
        sViewsWithIds.put(R.id.up_button, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FilterLayoutRoundtripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FilterLayoutRoundtripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are tracked. Each cast must match the
        // widget type in the layout; for example, a CheckBox slot that holds a TextView throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the value becomes
        // 1. hasPendingBindings then stays true until the queued executeBindings clears it.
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
            // The flag is read inside the lock, so a value written by invalidateAll on another
            // thread is seen here.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
