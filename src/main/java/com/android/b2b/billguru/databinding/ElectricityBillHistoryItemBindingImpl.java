/*
 * Fills every field of ElectricityBillHistoryItemBinding from the views of the
 * electricity_bill_history_item layout. The public constructor has mapBindings collect 27
 * identified views plus the root CardView into a 28-slot array. The private constructor then
 * routes each slot to its field, clears the root's tag, registers this binding on the root and
 * marks it dirty. Having no variables or observed fields, a rebind does nothing but clear
 * mDirtyFlags.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class ElectricityBillHistoryItemBindingImpl extends ElectricityBillHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id takes the slot shown, from 1 to 27; slot 0 is the root, which is why 28 is
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.amount, 3);
        // Worked example: R.id.Trxn_id_root takes slot 4, and bindings[4] is the first view
        // argument below, so it lands in TrxnIdRoot.
        sViewsWithIds.put(R.id.Trxn_id_root, 4);
        sViewsWithIds.put(R.id.trxn_id, 5);
        sViewsWithIds.put(R.id.profit_root, 6);
        sViewsWithIds.put(R.id.profit, 7);
        sViewsWithIds.put(R.id.number_root, 8);
        sViewsWithIds.put(R.id.number, 9);
        sViewsWithIds.put(R.id.email_root, 10);
        sViewsWithIds.put(R.id.transaction_amount, 11);
        sViewsWithIds.put(R.id.emailid, 12);
        sViewsWithIds.put(R.id.user_details_root, 13);
        sViewsWithIds.put(R.id.user_details, 14);
        sViewsWithIds.put(R.id.due_date_root, 15);
        sViewsWithIds.put(R.id.due_date_tv, 16);
        sViewsWithIds.put(R.id.due_date, 17);
        sViewsWithIds.put(R.id.bill_name_root, 18);
        sViewsWithIds.put(R.id.bill_name, 19);
        sViewsWithIds.put(R.id.operator_name_root, 20);
        sViewsWithIds.put(R.id.operator_name_root1, 21);
        sViewsWithIds.put(R.id.operator_name, 22);
        sViewsWithIds.put(R.id.tranx_date_root, 23);
        sViewsWithIds.put(R.id.tranx_date, 24);
        sViewsWithIds.put(R.id.remark_root, 25);
        sViewsWithIds.put(R.id.remark, 26);
        sViewsWithIds.put(R.id.download_invoice, 27);
    }

    public ElectricityBillHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ElectricityBillHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base constructor's parameter order, so slots appear out of
        // sequence. For example, bindings[1] (status) sits 22nd because status sorts late among
        // the field names. A new view needs a slot above, a larger size in mapBindings and an
        // argument here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The root CardView has its tag cleared once mapBindings has located it.
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The flag starts as all ones from its initializer; this call sets it to 1 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock stops this write from interleaving with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due; after executeBindings it is 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists in this class, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views driven by expressions, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
