/*
 * Concrete binding for demteko_details_item. It finds eleven TextViews by id through mapBindings
 * and hands them to the parent in parameter order. The root, a LinearLayoutCompat, sits in slot 0
 * and is tagged with this binding. A single dirty bit, guarded by this object's lock, tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings tests it.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class DemtekoDetailsItemBindingImpl extends DemtekoDetailsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from field order. For instance, collection_amount takes slot 8 and
        // collection_amount_text takes slot 9, and the constructor must cast each slot back to the
        // matching parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tid_text, 1);
        sViewsWithIds.put(R.id.tid, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.Amount, 5);
        sViewsWithIds.put(R.id.surcharge_text, 6);
        sViewsWithIds.put(R.id.surcharge, 7);
        sViewsWithIds.put(R.id.collection_amount, 8);
        sViewsWithIds.put(R.id.collection_amount_text, 9);
        sViewsWithIds.put(R.id.refund, 10);
        sViewsWithIds.put(R.id.displaymessage, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DemtekoDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root in slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DemtekoDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: Amount, the parent's first parameter, receives slot 5 (R.id.Amount), and
        // tidText, the last, receives slot 1 (R.id.tid_text).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a rebind is scheduled as soon as the binding exists.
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
            // Accepts every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, matching the zero observed fields passed to the parent
        // constructor.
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
