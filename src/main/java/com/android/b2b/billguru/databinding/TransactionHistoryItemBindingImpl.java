/*
 * Builds the concrete transaction_history_item binding: mapBindings walks the inflated card into a
 * 20-slot array, with the card in slot 0 and the nineteen listed ids in slots 1 to 19, and the
 * private constructor casts each slot into the parent field for that view. No variables or
 * observed fields are handled, so the synchronized mDirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class TransactionHistoryItemBindingImpl extends TransactionHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor must read the same slot numbers listed here, e.g. R.id.dispute_btn is
        // slot 19 and becomes disputeBtn, so that view must be a Button or the cast fails.
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.Trxn_id_root, 4);
        sViewsWithIds.put(R.id.trxn_id, 5);
        sViewsWithIds.put(R.id.operator_name_root, 6);
        sViewsWithIds.put(R.id.operator_name, 7);
        sViewsWithIds.put(R.id.number_root, 8);
        sViewsWithIds.put(R.id.number, 9);
        // R.id._root fills slot 10 and becomes the field Root, not the binding's root view.
        sViewsWithIds.put(R.id._root, 10);
        sViewsWithIds.put(R.id.old_balance, 11);
        sViewsWithIds.put(R.id.account_no_root, 12);
        sViewsWithIds.put(R.id.new_balance, 13);
        sViewsWithIds.put(R.id.opt_id_root, 14);
        sViewsWithIds.put(R.id.opt_id, 15);
        sViewsWithIds.put(R.id.tranx_date_root, 16);
        sViewsWithIds.put(R.id.tranx_date, 17);
        sViewsWithIds.put(R.id.download_invoice, 18);
        sViewsWithIds.put(R.id.dispute_btn, 19);
    }

    public TransactionHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the card plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (CardView) bindings[0]
            , (Button) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[5]
            );
        // Clears the tag mapBindings read from the card, then setRootTag records this binding on
        // it so later lookups on the same view find it.
        this.cardView.setTag(null);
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
        synchronized(this) {
            // A nonzero flag, as left by invalidateAll until the next executeBindings, means a
            // rebind is still pending.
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

    /**
     * Starts with all bits set; the constructor's invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
