/*
 * Fills FundAcceptItemBinding's view fields from an inflated item tree and keeps the small rebind
 * state that tree needs. The public constructor has mapBindings collect 31 views into an array.
 * The private constructor casts each slot and passes them positionally to the superclass, then
 * clears the root's tag, stores the binding on the root and schedules a rebind. Pending work is
 * one dirty-flag long read and written under the instance lock. executeBindings only resets it,
 * because there are no variables or observed fields whose values would go to views.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class FundAcceptItemBindingImpl extends FundAcceptItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array; slots must be unique and below
        // the length passed to mapBindings, and here they run 1 to 30, with 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.req_status, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.Trxn_id_root, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        // R.id._root goes to slot 6, which below becomes the Root field, the first view argument.
        sViewsWithIds.put(R.id._root, 6);
        sViewsWithIds.put(R.id.user_details, 7);
        sViewsWithIds.put(R.id.account_no_root, 8);
        sViewsWithIds.put(R.id.payment_mode, 9);
        sViewsWithIds.put(R.id.wallet_type_root, 10);
        sViewsWithIds.put(R.id.wallet_type, 11);
        sViewsWithIds.put(R.id.operator_name_root, 12);
        sViewsWithIds.put(R.id.deposit_bank, 13);
        sViewsWithIds.put(R.id.number_root, 14);
        sViewsWithIds.put(R.id.ref_no, 15);
        sViewsWithIds.put(R.id.opt_id_root, 16);
        sViewsWithIds.put(R.id.remark, 17);
        sViewsWithIds.put(R.id.fos_name_root, 18);
        sViewsWithIds.put(R.id.fos_name, 19);
        sViewsWithIds.put(R.id.domain_name_root, 20);
        sViewsWithIds.put(R.id.domain_name, 21);
        sViewsWithIds.put(R.id.check_no_root, 22);
        sViewsWithIds.put(R.id.check_no, 23);
        sViewsWithIds.put(R.id.check_date_root, 24);
        sViewsWithIds.put(R.id.check_date, 25);
        sViewsWithIds.put(R.id.tranx_date_root, 26);
        sViewsWithIds.put(R.id.request_date, 27);
        sViewsWithIds.put(R.id.approve_reject_root, 28);
        sViewsWithIds.put(R.id.accept, 29);
        sViewsWithIds.put(R.id.reject, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FundAcceptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one ConstraintLayout root slot plus the thirty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FundAcceptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 29, mapped from R.id.accept, is
        // the third argument and is cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Casting slot 0 to ConstraintLayout throws ClassCastException if the item's root element
        // is ever another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; hasPendingBindings treats this 1 and the
                // initial all-ones value the same.
                mDirtyFlags = 0x1L;
        }
        // Schedules an executeBindings pass instead of running it inline.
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
        // Nothing is stored; every call reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, so hasPendingBindings returns false after one
            // run until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so false is returned and no rebind is triggered from
        // here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
