/*
 * Supplies the concrete UpdateSchemeLayoutBinding. The static table maps five ids to slots 1 to 5,
 * and mapBindings fills a six-slot array with the root ScrollView at slot 0. The constructor casts
 * the slots into the superclass fields in slot order. The binding's only state is mDirtyFlags,
 * guarded by the instance monitor: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without writing to any view.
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
public class UpdateSchemeLayoutBindingImpl extends UpdateSchemeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root; each TextInputLayout slot is directly
        // followed by its edit-text slot.
        sViewsWithIds.put(R.id.scheme_desc_root, 1);
        sViewsWithIds.put(R.id.scheme_desc_tv, 2);
        sViewsWithIds.put(R.id.scheme_name_root, 3);
        sViewsWithIds.put(R.id.scheme_name_tv, 4);
        sViewsWithIds.put(R.id.update_scheme, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UpdateSchemeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: the 5 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateSchemeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order coincide here, so bindings[1] to bindings[5] are passed
        // in sequence. For example, schemeNameTv is slot 4 and the fourth view argument. A
        // TextInputLayout slot cast to TextInputEditText would fail at runtime with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work until executeBindings zeroes it.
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
            // No expressions are bound, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 passed up, no field is observed and this always returns
        // false.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
