/*
 * Connects the invoice layout's view tree to typed view references. The constructor walks the
 * inflated root once, using a table that maps view ids to slot numbers, and passes each view it
 * finds to the superclass in a fixed order. setVariable stores nothing and no observable field is
 * watched, so the only changing state is a dirty-flag word guarded by this object's lock.
 * invalidateAll sets that word and requests a rebind, executeBindings later clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class AepsInvoiceLayoutBindingImpl extends AepsInvoiceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slots here run from 1 to
     * 26, and slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.up_button, 1);
        sViewsWithIds.put(R.id.download_invoice, 2);
        sViewsWithIds.put(R.id.ic_home, 3);
        sViewsWithIds.put(R.id.share_invoice, 4);
        sViewsWithIds.put(R.id.account_balance_title, 5);
        sViewsWithIds.put(R.id.account_balance_amount, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.date_layout, 8);
        sViewsWithIds.put(R.id.date_title, 9);
        sViewsWithIds.put(R.id.transaction_date, 10);
        sViewsWithIds.put(R.id.reference_no, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.amount_withdrawal_layout, 13);
        sViewsWithIds.put(R.id.amountWithdraw, 14);
        sViewsWithIds.put(R.id.remarks_title, 15);
        sViewsWithIds.put(R.id.remarks, 16);
        sViewsWithIds.put(R.id.Aadharnumber, 17);
        sViewsWithIds.put(R.id.transactionrefrencenumber, 18);
        sViewsWithIds.put(R.id.ClientTransactionID, 19);
        sViewsWithIds.put(R.id.TerminalID, 20);
        sViewsWithIds.put(R.id.TransactionStatus, 21);
        sViewsWithIds.put(R.id.mobileNumber, 22);
        sViewsWithIds.put(R.id.bankName, 23);
        sViewsWithIds.put(R.id.agency_name, 24);
        sViewsWithIds.put(R.id.company_logo, 25);
        // signature has the highest slot, 26, so the array needs 27 entries, numbered 0 through
        // 26.
        sViewsWithIds.put(R.id.signature, 26);
    }

    public AepsInvoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 27-entry slot array before the private constructor runs. Adding an id with
        // slot 27 would require raising this size to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AepsInvoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass's parameter order, not in slot order; for
        // example, slot 17 comes first. If the layout changes a view's type, the cast throws
        // ClassCastException here. The leading 0 registers no local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears any tag on invoicePage. The field is assigned only inside the super call, so this
        // step cannot move before it.
        this.invoicePage.setTag(null);
        // Records this binding on the root view so that the binding can be looked up from that
        // view later.
        setRootTag(root);
        // This is the last constructor step, so the rebind it requests sees every view field
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the flag word is read
        // and written consistently across threads.
        synchronized(this) {
                // Bit 1 is the only bit used, and it replaces the all-ones starting value. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings. The call is made after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings run, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a change here never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared. No expression is evaluated, so the views keep whatever
            // values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
