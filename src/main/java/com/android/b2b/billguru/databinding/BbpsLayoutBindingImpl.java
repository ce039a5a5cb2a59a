/*
 * Builds the bill entry form binding from an inflated layout whose outermost view is a ScrollView.
 * A static table assigns each of 27 ids a slot, and mapBindings fills a 28-slot array in one walk.
 * The private constructor hands slots 1 to 27 to the parent in order and keeps slot 0 as the root.
 * mDirtyFlags moves from all ones, to 0x1 after the constructor's invalidateAll, to 0 after
 * executeBindings.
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
public class BbpsLayoutBindingImpl extends BbpsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // billing_amount takes slot 1 and becomes the first view argument. recycler_view at 20 is
        // cast to RecyclerView, payment_mode_spinner at 19 to Spinner, and the last entry,
        // total_amount_root, ends at 27.
        sViewsWithIds.put(R.id.billing_amount, 1);
        sViewsWithIds.put(R.id.billing_amount_root, 2);
        sViewsWithIds.put(R.id.customer_convenience_fee, 3);
        sViewsWithIds.put(R.id.customer_convenience_fee_root, 4);
        sViewsWithIds.put(R.id.fetch_pay_bill, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.number_et, 8);
        sViewsWithIds.put(R.id.number_root, 9);
        sViewsWithIds.put(R.id.operator_dropdown, 10);
        sViewsWithIds.put(R.id.operator_logo, 11);
        sViewsWithIds.put(R.id.operator_root, 12);
        sViewsWithIds.put(R.id.payer_email_id, 13);
        sViewsWithIds.put(R.id.payer_email_id_root, 14);
        sViewsWithIds.put(R.id.payer_mobile_no, 15);
        sViewsWithIds.put(R.id.payer_mobile_no_root, 16);
        sViewsWithIds.put(R.id.payer_name, 17);
        sViewsWithIds.put(R.id.payer_name_root, 18);
        sViewsWithIds.put(R.id.payment_mode_spinner, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.remark_et, 21);
        sViewsWithIds.put(R.id.remarks_root, 22);
        sViewsWithIds.put(R.id.service_logo, 23);
        sViewsWithIds.put(R.id.service_name_dropdown, 24);
        sViewsWithIds.put(R.id.service_root, 25);
        sViewsWithIds.put(R.id.total_amount_et, 26);
        sViewsWithIds.put(R.id.total_amount_root, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BbpsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus 27 id entries. An id missing from the layout leaves a null
        // slot, which becomes a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BbpsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. Each cast must match the view type the layout gives that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        // The cast requires the layout root to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag only served to place it in slot 0 during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after releasing the lock, so the monitor is never held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value discarded, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so no change is ever reported.
        return false;
    }

    /**
     * Overwritten by invalidateAll before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
