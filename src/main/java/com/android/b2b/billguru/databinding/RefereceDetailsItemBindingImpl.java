/*
 * Connects the item layout's views to the fields of RefereceDetailsItemBinding through a fixed
 * table that maps each view id to a slot. The public constructor has mapBindings walk the inflated
 * tree into a 40-slot array. The private constructor then casts each slot to its view type and
 * passes it to the parent in parameter order. The only state is mDirtyFlags: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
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
public class RefereceDetailsItemBindingImpl extends RefereceDetailsItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 39.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Beneficiary_mobile_no, 1);
        sViewsWithIds.put(R.id.Beneficiary_mobile_nolayt_root, 2);
        sViewsWithIds.put(R.id.Created_date_root, 3);
        sViewsWithIds.put(R.id.Trxn_id_root, 4);
        sViewsWithIds.put(R.id.account_name, 5);
        sViewsWithIds.put(R.id.account_name_root, 6);
        sViewsWithIds.put(R.id.account_no_root, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.amount_root, 9);
        sViewsWithIds.put(R.id.bank_ifsc, 10);
        sViewsWithIds.put(R.id.bank_ifsc_root, 11);
        sViewsWithIds.put(R.id.bank_name, 12);
        sViewsWithIds.put(R.id.bank_name_root, 13);
        sViewsWithIds.put(R.id.bank_transaction_id, 14);
        sViewsWithIds.put(R.id.bank_transaction_id_root, 15);
        sViewsWithIds.put(R.id.checkstatus, 16);
        sViewsWithIds.put(R.id.client_ref_id, 17);
        sViewsWithIds.put(R.id.created_date, 18);
        sViewsWithIds.put(R.id.id, 19);
        sViewsWithIds.put(R.id.id_layout, 20);
        sViewsWithIds.put(R.id.invoice, 21);
        sViewsWithIds.put(R.id.number, 22);
        sViewsWithIds.put(R.id.number_root, 23);
        sViewsWithIds.put(R.id.operatoer_name, 24);
        sViewsWithIds.put(R.id.operator_name_root, 25);
        sViewsWithIds.put(R.id.opt_id, 26);
        sViewsWithIds.put(R.id.opt_id_root, 27);
        sViewsWithIds.put(R.id.reason, 28);
        sViewsWithIds.put(R.id.reason_root, 29);
        sViewsWithIds.put(R.id.referecne_id, 30);
        sViewsWithIds.put(R.id.sender_name_root, 31);
        sViewsWithIds.put(R.id.status, 32);
        sViewsWithIds.put(R.id.transaction_mode, 33);
        sViewsWithIds.put(R.id.transaction_mode_root, 34);
        sViewsWithIds.put(R.id.tranx_date, 35);
        sViewsWithIds.put(R.id.tranx_date_root, 36);
        sViewsWithIds.put(R.id.trxn_id, 37);
        sViewsWithIds.put(R.id.user_id, 38);
        sViewsWithIds.put(R.id.userid_root, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefereceDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 slots are the root at index 0 plus the 39 ids put into the table above, so this
        // count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private RefereceDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are tracked. Each cast index must match
        // that id's slot in sViewsWithIds and the parent's parameter order, or a view lands in the
        // wrong field or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            );
        // Slot 0 holds the layout's root LinearLayout, kept here because the parent has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has run.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Comes after every view field is set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, which hasPendingBindings and
        // executeBindings share.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the parent to schedule executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings runs, because
            // invalidateAll left bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because the binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions to evaluate, so
            // views keep whatever values callers set on them directly.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can call
        // for a rebind.
        return false;
    }

    /**
     * Starts with all 64 bits set, so a pending bind is reported until invalidateAll narrows it to
     * 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
