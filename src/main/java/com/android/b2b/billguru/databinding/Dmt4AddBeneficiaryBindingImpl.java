/*
 * Fills the nine Dmt4AddBeneficiaryBinding fields from an inflated dmt4_add_beneficiary whose root
 * is a ScrollView, with a bind cycle that has no expressions. mapBindings walks the tree into a
 * ten-slot array keyed by sViewsWithIds. Slot 0 becomes mboundView0 and slots 1 to 9 go to the
 * superclass in order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock.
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
public class Dmt4AddBeneficiaryBindingImpl extends Dmt4AddBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are listed alphabetically and numbered 1 to 9, matching the superclass parameter
        // order one to one.
        sViewsWithIds.put(R.id.account_number_et, 1);
        sViewsWithIds.put(R.id.account_number_root, 2);
        sViewsWithIds.put(R.id.add_beneficiary, 3);
        sViewsWithIds.put(R.id.first_name_et, 4);
        sViewsWithIds.put(R.id.first_name_root, 5);
        sViewsWithIds.put(R.id.ifsc_et, 6);
        sViewsWithIds.put(R.id.ifsc_root, 7);
        sViewsWithIds.put(R.id.last_name_et, 8);
        sViewsWithIds.put(R.id.last_name_root, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public Dmt4AddBeneficiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Dmt4AddBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a set from one thread and the clear in executeBindings cannot interleave.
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
        // Accepts any variable id and value, stores nothing, and returns true.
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
        return false;
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 1; executeBindings then sets
     * it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
