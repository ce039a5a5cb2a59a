/*
 * Wires the registration form layout, a ScrollView root with thirty-two id'd views, to its
 * abstract binding. The static id table assigns each view a slot, mapBindings fills those slots in
 * one walk of the tree, and the private constructor casts them and passes them up in slot order.
 * The form has no variables or expressions, so the only state is a lock-guarded dirty flag: the
 * constructor and invalidateAll set it, hasPendingBindings reads it, and executeBindings clears
 * it.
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
public class DmtekoRegistrationBindingImpl extends DmtekoRegistrationBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow alphabetical id order and must stay in step with the casts below;
        // for example R.id.middle_name_root takes slot 19, which is cast to LinearLayout, while
        // R.id.middle_name_tv takes 20 and is cast to TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_user, 1);
        sViewsWithIds.put(R.id.address_root, 2);
        sViewsWithIds.put(R.id.address_tv, 3);
        sViewsWithIds.put(R.id.city_root, 4);
        sViewsWithIds.put(R.id.city_tv, 5);
        sViewsWithIds.put(R.id.district_root, 6);
        sViewsWithIds.put(R.id.district_tv, 7);
        sViewsWithIds.put(R.id.dob_root, 8);
        sViewsWithIds.put(R.id.email_root, 9);
        sViewsWithIds.put(R.id.email_tv, 10);
        sViewsWithIds.put(R.id.first_name_root, 11);
        sViewsWithIds.put(R.id.first_name_tv, 12);
        sViewsWithIds.put(R.id.from_date_btn, 13);
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.last_name_root, 15);
        sViewsWithIds.put(R.id.last_name_tv, 16);
        sViewsWithIds.put(R.id.line_root, 17);
        sViewsWithIds.put(R.id.line_tv, 18);
        sViewsWithIds.put(R.id.middle_name_root, 19);
        sViewsWithIds.put(R.id.middle_name_tv, 20);
        sViewsWithIds.put(R.id.name_root, 21);
        sViewsWithIds.put(R.id.name_tv, 22);
        sViewsWithIds.put(R.id.number_root, 23);
        sViewsWithIds.put(R.id.number_tv, 24);
        sViewsWithIds.put(R.id.pan_card_tv, 25);
        sViewsWithIds.put(R.id.pancard_root, 26);
        sViewsWithIds.put(R.id.pincode_root, 27);
        sViewsWithIds.put(R.id.pincode_tv, 28);
        sViewsWithIds.put(R.id.shop_name_root, 29);
        sViewsWithIds.put(R.id.shop_number_tv, 30);
        sViewsWithIds.put(R.id.state_root, 31);
        sViewsWithIds.put(R.id.state_tv, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DmtekoRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root occupies slot 0 and the ids run to 32, so the array needs 33 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DmtekoRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast runs against the inflated view type, so if an id's widget class changes in the
        // layout, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            );
        // This cast succeeds only while the form's root element is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root, so
        // DataBindingUtil.getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled, not run, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there, including the all-ones start value, with 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame, so several invalidations in a row
        // cost one pass.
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
            // Returns true for any id and stores nothing, because the form declares no variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to evaluate, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every access is inside synchronized(this), since invalidateAll can be called off the thread
     * that runs the rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
