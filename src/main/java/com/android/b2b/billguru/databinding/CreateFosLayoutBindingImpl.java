/*
 * Fills the six CreateFosLayoutBinding fields from an inflated create_fos_layout whose root is a
 * ScrollView, and provides a bind cycle with nothing to write. mapBindings walks the tree into a
 * seven-slot array keyed by sViewsWithIds. Slot 0 is the ScrollView, and slots 1 to 6 go to the
 * superclass in constructor order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock, so a rebind only moves it from 1 back to 0.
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
public class CreateFosLayoutBindingImpl extends CreateFosLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 in the same order as the superclass parameters, so bindings[n]
        // lines up with the nth view argument.
        sViewsWithIds.put(R.id.fos_name_et, 1);
        sViewsWithIds.put(R.id.fos_name_root, 2);
        sViewsWithIds.put(R.id.number_et, 3);
        sViewsWithIds.put(R.id.number_root, 4);
        sViewsWithIds.put(R.id.submit_request, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CreateFosLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateFosLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // True from invalidateAll until executeBindings runs, because after construction those are
        // the only writers of mDirtyFlags.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
