/*
 * Turns an inflated history item layout into a binding object whose view fields are filled in one
 * pass. The static table maps each view id to a slot. mapBindings walks the view tree once and
 * fills a 31-slot array using that table. The private constructor passes slots 1 to 30 to the
 * parent constructor in the same order and keeps slot 0 as the root LinearLayout. invalidateAll
 * then marks the binding dirty and asks for a rebind, and executeBindings clears the flag; all
 * three methods touch mDirtyFlags only under the object's lock.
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
public class BbpsHistoryItemBindingImpl extends BbpsHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts, so mapBindings resolves plain ids only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array and must match the argument position in the
        // private constructor. For example, amount gets 2, so bindings[2] becomes the second view
        // argument. Numbering starts at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.Bill_number_tv, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.bill_number, 3);
        sViewsWithIds.put(R.id.biller_id, 4);
        sViewsWithIds.put(R.id.biller_name, 5);
        sViewsWithIds.put(R.id.billperiod, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.company_logo, 8);
        sViewsWithIds.put(R.id.contact_layout, 9);
        sViewsWithIds.put(R.id.convenience_fee, 10);
        sViewsWithIds.put(R.id.created_date, 11);
        sViewsWithIds.put(R.id.cust_name, 12);
        sViewsWithIds.put(R.id.download_invoice, 13);
        sViewsWithIds.put(R.id.invoice, 14);
        sViewsWithIds.put(R.id.invoice_page, 15);
        sViewsWithIds.put(R.id.logo, 16);
        sViewsWithIds.put(R.id.mobile_no, 17);
        sViewsWithIds.put(R.id.operator_id, 18);
        sViewsWithIds.put(R.id.order_id, 19);
        sViewsWithIds.put(R.id.paymenttype, 20);
        sViewsWithIds.put(R.id.quick_pay, 21);
        sViewsWithIds.put(R.id.rechargeid, 22);
        sViewsWithIds.put(R.id.refence_number, 23);
        sViewsWithIds.put(R.id.remarks, 24);
        sViewsWithIds.put(R.id.share_invoice, 25);
        sViewsWithIds.put(R.id.splitpayamount, 26);
        sViewsWithIds.put(R.id.status, 27);
        sViewsWithIds.put(R.id.toplayout, 28);
        sViewsWithIds.put(R.id.up_button, 29);
        sViewsWithIds.put(R.id.user_id, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BbpsHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one root slot plus the 30 id entries, so no entry may use an index above 30. An id
        // that is absent from the layout leaves its slot null, and that null reaches the parent as
        // the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BbpsHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has
        // anything to react to. Each cast throws ClassCastException if the layout gives that id
        // another view type, for instance a non-Button at up_button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings read the root's tag to place it in slot 0; once the slot is filled, the tag
        // is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling never happens while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value; only
            // executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields, no change is ever reported.
        return false;
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1. The initializer
     * runs after the parent constructor returns and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
