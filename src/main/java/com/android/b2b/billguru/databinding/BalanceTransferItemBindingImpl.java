/*
 * Concrete binding for balance_transfer_item. The public constructor maps the inflated tree once
 * with mapBindings and a table from view id to slot, then passes the slots to the parent. Unlike
 * BalanceTransferFragmentLayoutBindingImpl, the root CardView is already a public field, so no
 * private root reference is kept. There are no variables or observed fields, and the synchronized
 * long mDirtyFlags only records whether a rebind is pending: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class BalanceTransferItemBindingImpl extends BalanceTransferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids begin at slot 1; for example, R.id.checkbox is slot 1 and
     * R.id.invoice is slot 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.eye, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.MobileNumber, 5);
        sViewsWithIds.put(R.id.orderid, 6);
        sViewsWithIds.put(R.id.amount_value, 7);
        sViewsWithIds.put(R.id.amount_tv, 8);
        sViewsWithIds.put(R.id.bank_value, 9);
        sViewsWithIds.put(R.id.bank_tv, 10);
        sViewsWithIds.put(R.id.type_value, 11);
        sViewsWithIds.put(R.id.type_tv, 12);
        sViewsWithIds.put(R.id.rrn, 13);
        sViewsWithIds.put(R.id.ClientTransactionID, 14);
        sViewsWithIds.put(R.id.TransactionSource, 15);
        sViewsWithIds.put(R.id.ResponseDescription, 16);
        sViewsWithIds.put(R.id.IsBalanceTransferDone, 17);
        sViewsWithIds.put(R.id.invoice, 18);
    }

    public BalanceTransferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the 18 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BalanceTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. cardView comes from slot 0, and ClientTransactionID, for
        // instance, from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root is held as cardView, so its mapping tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
            // This is true from construction until executeBindings runs once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
