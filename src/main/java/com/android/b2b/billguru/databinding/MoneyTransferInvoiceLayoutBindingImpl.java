/*
 * Concrete binding for the money-transfer invoice layout. It walks the inflated view tree once,
 * files each identified view into a slot array and passes the slots to the parent constructor. No
 * view is written during binding, so the rebind cycle tracks a single dirty bit: invalidateAll
 * sets it, hasPendingBindings reads it under the same lock, and executeBindings clears it.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class MoneyTransferInvoiceLayoutBindingImpl extends MoneyTransferInvoiceLayoutBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.up_button, 1);
        sViewsWithIds.put(R.id.download_invoice, 2);
        sViewsWithIds.put(R.id.share_invoice, 3);
        sViewsWithIds.put(R.id.invoice_page, 4);
        sViewsWithIds.put(R.id.company_root, 5);
        sViewsWithIds.put(R.id.company_logo, 6);
        sViewsWithIds.put(R.id.company_name, 7);
        sViewsWithIds.put(R.id.invoice_title, 8);
        sViewsWithIds.put(R.id.invoice_date, 9);
        sViewsWithIds.put(R.id.invoice_Number, 10);
        sViewsWithIds.put(R.id.transx_Number, 11);
        sViewsWithIds.put(R.id.amount_title, 12);
        sViewsWithIds.put(R.id.recharge_amount, 13);
        sViewsWithIds.put(R.id.sender_name, 14);
        sViewsWithIds.put(R.id.sender_number, 15);
        sViewsWithIds.put(R.id.bene_name, 16);
        sViewsWithIds.put(R.id.bene_account_no, 17);
        sViewsWithIds.put(R.id.bank_name, 18);
        sViewsWithIds.put(R.id.operator, 19);
        sViewsWithIds.put(R.id.payment_mode, 20);
        sViewsWithIds.put(R.id.messageTv, 21);
        sViewsWithIds.put(R.id.contact_us, 22);
        sViewsWithIds.put(R.id.signature, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MoneyTransferInvoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 24 slots, the root plus the 23 ids registered above, so the count
        // must exceed the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MoneyTransferInvoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. For example,
        // amountTitle comes first and reads bindings[12] because amount_title was put at 12, while
        // upButton comes last and reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        // The root view sits in slot 0 and is cast to RelativeLayout, so the layout's outer
        // element must be of that type or construction fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag by which mapBindings recognised the root, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and it schedules executeBindings instead of running it at once.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the binding pass does, since no expression writes to a
            // view, and hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
