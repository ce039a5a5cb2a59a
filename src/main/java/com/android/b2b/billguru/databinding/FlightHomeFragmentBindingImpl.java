/*
 * Wraps the inflated flight home layout, whose root is a ScrollView, by collecting its 35
 * id-bearing views into a slot array and handing them to the FlightHomeFragmentBinding
 * constructor. The static id-to-slot table drives mapBindings, and the private constructor then
 * casts each slot to its widget type. One dirty-flag word, guarded by synchronizing on this
 * object, records whether a rebind is pending. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without writing to any view. No variables or observable fields are
 * bound, so setVariable and onFieldChange keep no state.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class FlightHomeFragmentBindingImpl extends FlightHomeFragmentBinding  {

    /**
     * No included layouts are tracked, so mapBindings collects only the views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 through 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_flight, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.radioGroup_trip_type, 3);
        sViewsWithIds.put(R.id.oneway, 4);
        sViewsWithIds.put(R.id.roundtrip, 5);
        sViewsWithIds.put(R.id.specialrtnfare, 6);
        sViewsWithIds.put(R.id.specialrtnfare_second, 7);
        sViewsWithIds.put(R.id.multicity, 8);
        sViewsWithIds.put(R.id.destination_layout, 9);
        sViewsWithIds.put(R.id.from_layout, 10);
        sViewsWithIds.put(R.id.from, 11);
        sViewsWithIds.put(R.id.from_country, 12);
        sViewsWithIds.put(R.id.to_layout, 13);
        sViewsWithIds.put(R.id.to, 14);
        sViewsWithIds.put(R.id.to_country, 15);
        sViewsWithIds.put(R.id.datelyout, 16);
        sViewsWithIds.put(R.id.departuredate_layout, 17);
        sViewsWithIds.put(R.id.departuredate, 18);
        sViewsWithIds.put(R.id.returndate_layout, 19);
        sViewsWithIds.put(R.id.returndate, 20);
        sViewsWithIds.put(R.id.multicityview, 21);
        sViewsWithIds.put(R.id.add_more, 22);
        sViewsWithIds.put(R.id.layout_travellers, 23);
        sViewsWithIds.put(R.id.travellers, 24);
        sViewsWithIds.put(R.id.class_layout, 25);
        sViewsWithIds.put(R.id.classname, 26);
        sViewsWithIds.put(R.id.layout_airline, 27);
        sViewsWithIds.put(R.id.preferedairline, 28);
        sViewsWithIds.put(R.id.layout_direct_flight, 29);
        sViewsWithIds.put(R.id.directflight, 30);
        sViewsWithIds.put(R.id.search_flights, 31);
        sViewsWithIds.put(R.id.loading_screen, 32);
        sViewsWithIds.put(R.id.back, 33);
        sViewsWithIds.put(R.id.data, 34);
        sViewsWithIds.put(R.id.process, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FlightHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 36 is the root slot plus the 35 mapped ids, and it must reach past the
        // highest index, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FlightHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. Slots are passed in
        // the order of the superclass constructor's parameters, not in slot order: R.id.add_more
        // sits in slot 22 yet arrives first, as a LinearLayout. Each cast throws
        // ClassCastException if the layout holds a different widget type under that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the layout's root, cast to ScrollView and kept only in this class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's inflation tag is no longer needed once the slots are mapped, so it is
        // cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Every new binding starts dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every set bit with just bit 0; any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use,
            // because a write to a long is not guaranteed atomic without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and reports success, since this class binds
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view property is written, so a rebind changes
            // nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
