/*
 * Wires a history row layout, a LinearLayout root with eighteen id'd TextViews, to its abstract
 * binding. The static id table tells mapBindings which array slot each view fills, and the private
 * constructor casts the slots and passes them up in order. One dirty flag, guarded by this
 * object's lock, is the only state: it is set on invalidate and cleared on rebind.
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
public class DmtekoHistoryItemBindingImpl extends DmtekoHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids fill slots 1 to 18 and mapBindings below needs an array
        // of 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.customer_id, 4);
        sViewsWithIds.put(R.id.ifsccode_text, 5);
        sViewsWithIds.put(R.id.invoice, 6);
        sViewsWithIds.put(R.id.invoice_date, 7);
        sViewsWithIds.put(R.id.invoice_number, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.recepient_id, 10);
        sViewsWithIds.put(R.id.recepient_name, 11);
        sViewsWithIds.put(R.id.sender_mobile_number, 12);
        sViewsWithIds.put(R.id.sender_name, 13);
        sViewsWithIds.put(R.id.total_collection_amount, 14);
        sViewsWithIds.put(R.id.total_surcharge, 15);
        sViewsWithIds.put(R.id.transaction_type, 16);
        sViewsWithIds.put(R.id.trxn_id, 17);
        sViewsWithIds.put(R.id.view4, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DmtekoHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DmtekoHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in slot order, which must match the parent constructor's parameters; a view
        // of another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag attaches this binding so
        // DataBindingUtil.getBinding on the root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the all-ones start value with
                // 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for later instead of running it now.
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
            // No variables are declared, so nothing is stored and every id reports true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flag, so hasPendingBindings turns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
