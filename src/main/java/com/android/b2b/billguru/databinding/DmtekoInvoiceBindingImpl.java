/*
 * Builds the invoice screen's binding by locating its views; the layout declares no data variables
 * or expressions. sViewsWithIds gives 38 view ids the slots 1 to 38, and mapBindings walks the
 * inflated tree into a 39-slot array. The private constructor casts each slot and passes it to the
 * parent in that constructor's alphabetical parameter order, keeping the root ScrollView privately
 * in slot 0. After construction only mDirtyFlags changes: invalidateAll sets it and requests a
 * pass, and executeBindings clears it.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class DmtekoInvoiceBindingImpl extends DmtekoInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an array index. The constructor reads the slots out of sequence because
        // the parent takes its views alphabetically by field name.
        sViewsWithIds.put(R.id.invoice_page, 1);
        sViewsWithIds.put(R.id.up_button, 2);
        sViewsWithIds.put(R.id.download_invoice, 3);
        sViewsWithIds.put(R.id.ic_home, 4);
        sViewsWithIds.put(R.id.share_invoice, 5);
        sViewsWithIds.put(R.id.invoice_Number, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.company_name, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.total_surcharge_text, 10);
        sViewsWithIds.put(R.id.total_surcharge, 11);
        sViewsWithIds.put(R.id.total_collection_amount, 12);
        sViewsWithIds.put(R.id.total_collection_amount_text, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.invoice_date, 15);
        sViewsWithIds.put(R.id.mode, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.paid_lyout, 19);
        sViewsWithIds.put(R.id.paid_to, 20);
        sViewsWithIds.put(R.id.send_image, 21);
        sViewsWithIds.put(R.id.recepient_name, 22);
        sViewsWithIds.put(R.id.beneficiary_mobile_number, 23);
        sViewsWithIds.put(R.id.bank_name, 24);
        sViewsWithIds.put(R.id.account, 25);
        sViewsWithIds.put(R.id.customer_id, 26);
        sViewsWithIds.put(R.id.ifsc_code, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.sender_details_layout, 29);
        sViewsWithIds.put(R.id.sender_name_text, 30);
        sViewsWithIds.put(R.id.send_image1, 31);
        sViewsWithIds.put(R.id.sender_name, 32);
        sViewsWithIds.put(R.id.recepient_id_text, 33);
        sViewsWithIds.put(R.id.recepient_id, 34);
        sViewsWithIds.put(R.id.sender_mobile_number, 35);
        sViewsWithIds.put(R.id.view3, 36);
        sViewsWithIds.put(R.id.view4, 37);
        sViewsWithIds.put(R.id.moreDetail, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DmtekoInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the largest slot, 38, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DmtekoInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, account, comes from bindings[25]; slot 14 is cast to
        // FloatingActionButton for image, and slots 18, 28 and 36 are cast only to View. The
        // leading 0 says no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view, so it can
        // be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and overwrites the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there is nothing else to track; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings, so the 64-bit flag is not read while it is being written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // No view is updated because nothing is bound; clearing the flag is what ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
