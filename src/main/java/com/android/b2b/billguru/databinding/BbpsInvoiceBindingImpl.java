/*
 * Builds the invoice binding from an inflated layout whose root is a ScrollView. A static
 * id-to-slot table lets mapBindings fill a 23-slot array in one walk of the tree. Slots 1 to 22 go
 * to the parent constructor in order, and slot 0 becomes the root field. The dirty flag in
 * mDirtyFlags goes from all ones at field initialization, to 0x1 after invalidateAll, to 0 once
 * executeBindings runs.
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
public class BbpsInvoiceBindingImpl extends BbpsInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts need resolving.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // account_number takes slot 1, so bindings[1] becomes accountNumber. download_invoice at
        // 14 is the only ImageView slot, and up_button at 21 is the only Button slot.
        sViewsWithIds.put(R.id.account_number, 1);
        sViewsWithIds.put(R.id.agency_name, 2);
        sViewsWithIds.put(R.id.agent_id, 3);
        sViewsWithIds.put(R.id.aggentinstituteid, 4);
        sViewsWithIds.put(R.id.biller_id, 5);
        sViewsWithIds.put(R.id.category, 6);
        sViewsWithIds.put(R.id.channel, 7);
        sViewsWithIds.put(R.id.channelid, 8);
        sViewsWithIds.put(R.id.contact_us, 9);
        sViewsWithIds.put(R.id.convenience_fee, 10);
        sViewsWithIds.put(R.id.cust_email, 11);
        sViewsWithIds.put(R.id.cust_mobile, 12);
        sViewsWithIds.put(R.id.cust_name, 13);
        sViewsWithIds.put(R.id.download_invoice, 14);
        sViewsWithIds.put(R.id.ic_home, 15);
        sViewsWithIds.put(R.id.invoice_page, 16);
        sViewsWithIds.put(R.id.operator_title, 17);
        sViewsWithIds.put(R.id.order_no, 18);
        sViewsWithIds.put(R.id.share_invoice, 19);
        sViewsWithIds.put(R.id.status, 20);
        sViewsWithIds.put(R.id.up_button, 21);
        sViewsWithIds.put(R.id.ybid, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BbpsInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus 22 id entries. A missing id leaves its slot null, and that null
        // is passed on as the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BbpsInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. The casts follow the parent's parameter order, and a view of
        // another type at any id throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The cast requires the layout's outermost view to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag was only needed to place it in slot 0 during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable has its own flag.
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock, so the monitor is never held while requesting the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always answers false.
        return false;
    }

    /**
     * The initial value matters only briefly, because the constructor's invalidateAll overwrites
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
