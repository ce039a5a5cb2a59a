/*
 * Builds the AEPS transaction history invoice binding from an inflated ScrollView tree. A static
 * table gives each of thirty-one view ids a slot. mapBindings collects the views into an array by
 * slot in one walk of the tree, and the private constructor casts each entry and passes them to
 * the parent constructor in that order. After construction the binding only tracks a dirty flag,
 * because the layout has no variables or expressions. invalidateAll sets the flag, executeBindings
 * clears it, and hasPendingBindings reports it.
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
public class AepsTransactionHistoryInvoiceBindingImpl extends AepsTransactionHistoryInvoiceBinding {

    /**
     * Null, meaning the layout embeds no other layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 31 follow the parent constructor's parameter order, and slot 0 is reserved for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Bank, 1);
        sViewsWithIds.put(R.id.Client_transaction_iD, 2);
        sViewsWithIds.put(R.id.Is_balance_transfer_done_layot, 3);
        sViewsWithIds.put(R.id.Is_balance_transfer_done_text, 4);
        sViewsWithIds.put(R.id.Response_description, 5);
        sViewsWithIds.put(R.id.Transaction_status, 6);
        sViewsWithIds.put(R.id.UIDAIAuthentication_code, 7);
        sViewsWithIds.put(R.id.UIDAIAuthentication_code_layout, 8);
        sViewsWithIds.put(R.id.account_balance_amount, 9);
        sViewsWithIds.put(R.id.account_balance_title, 10);
        sViewsWithIds.put(R.id.agency_name, 11);
        sViewsWithIds.put(R.id.amount_withdraw, 12);
        sViewsWithIds.put(R.id.amount_withdrawal_layout, 13);
        sViewsWithIds.put(R.id.bank_tilte, 14);
        sViewsWithIds.put(R.id.btstatus, 15);
        sViewsWithIds.put(R.id.company_logo, 16);
        sViewsWithIds.put(R.id.created_date, 17);
        sViewsWithIds.put(R.id.date_layout, 18);
        sViewsWithIds.put(R.id.date_title, 19);
        sViewsWithIds.put(R.id.download_invoice, 20);
        sViewsWithIds.put(R.id.ic_home, 21);
        sViewsWithIds.put(R.id.invoice_page, 22);
        sViewsWithIds.put(R.id.is_balance_transfer, 23);
        sViewsWithIds.put(R.id.order_id, 24);
        sViewsWithIds.put(R.id.rrn, 25);
        sViewsWithIds.put(R.id.sendermobilenumber, 26);
        sViewsWithIds.put(R.id.share_invoice, 27);
        sViewsWithIds.put(R.id.signature, 28);
        sViewsWithIds.put(R.id.transaction_id, 29);
        sViewsWithIds.put(R.id.up_button, 30);
        sViewsWithIds.put(R.id.view_line, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AepsTransactionHistoryInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is thirty-one tagged views plus the root. For example, R.id.view_line is slot 31 and
        // is cast to a plain View as the last argument, while R.id.Is_balance_transfer_done_layot
        // is slot 3 and is cast to RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AepsTransactionHistoryInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that disagrees with the view class in the layout throws ClassCastException here,
        // so any change to a view's type in the XML must be matched at its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[31]
            );
        // The root must be the ScrollView in slot 0, and the cast fails if the layout's top view
        // changes type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's layout tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls reuse it.
        setRootTag(root);
        // Makes hasPendingBindings true and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after leaving the lock rather than inside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings first clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because there is nothing to copy into
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    /**
     * Every bit set makes the binding dirty until the constructor's invalidateAll resets it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
