/*
 * Concrete binding for dth_book_item that finds the layout's views once and passes them to the
 * parent constructor, then tracks a pending rebind in one dirty-flag word. The public constructor
 * calls mapBindings, which walks the view tree into a 30-slot array: each view listed in
 * sViewsWithIds goes to its slot, and the root card view goes to slot 0. The private constructor
 * casts those slots into the parent's fields. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings do no view work. A pass only clears the flag that
 * invalidateAll sets.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class DthBookItemBindingImpl extends DthBookItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Indices run from 1 to 29 with none repeated. For example, status lands in slot 1 and the
        // private constructor passes bindings[1] as the status argument, so an index here and the
        // slot read below must change together.
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.Trxn_id_root, 4);
        sViewsWithIds.put(R.id.trxn_id, 5);
        sViewsWithIds.put(R.id.profit_root, 6);
        sViewsWithIds.put(R.id.profit, 7);
        sViewsWithIds.put(R.id.customer_name_root, 8);
        sViewsWithIds.put(R.id.customer_name, 9);
        sViewsWithIds.put(R.id.number_root, 10);
        sViewsWithIds.put(R.id.number, 11);
        sViewsWithIds.put(R.id.email_root, 12);
        sViewsWithIds.put(R.id.emailid, 13);
        sViewsWithIds.put(R.id.address_root, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.user_details_root, 16);
        sViewsWithIds.put(R.id.user_details, 17);
        sViewsWithIds.put(R.id.due_date_root, 18);
        sViewsWithIds.put(R.id.due_date, 19);
        sViewsWithIds.put(R.id.bill_name_root, 20);
        sViewsWithIds.put(R.id.bill_name, 21);
        sViewsWithIds.put(R.id.operator_name_root, 22);
        sViewsWithIds.put(R.id.operator_name_root1, 23);
        sViewsWithIds.put(R.id.operator_name, 24);
        sViewsWithIds.put(R.id.tranx_date_root, 25);
        sViewsWithIds.put(R.id.tranx_date, 26);
        sViewsWithIds.put(R.id.remark_root, 27);
        sViewsWithIds.put(R.id.remark, 28);
        sViewsWithIds.put(R.id.download_invoice, 29);
    }

    public DthBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is slot 0 for the root plus the 29 ids above. An id given index 30 would
        // need this count raised to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DthBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields matches onFieldChange ignoring every change. The casts follow the
        // parent's parameter order, not slot order: TrxnIdRoot comes from slot 4 and cardView from
        // slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tag the root carried for mapping, so that setRootTag can then store this
        // binding on the root for later bind lookups.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used here; any nonzero value counts as a pending pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in invalidateAll and executeBindings, so the flag reads
        // consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: with no expressions there are no views to
            // update, and hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
