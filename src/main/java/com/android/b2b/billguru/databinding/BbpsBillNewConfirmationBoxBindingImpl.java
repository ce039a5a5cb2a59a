/*
 * Backs BbpsBillNewConfirmationBoxBinding for a layout rooted in a ScrollView. sViewsWithIds
 * assigns each of twenty-one ids a slot from 1 upward. mapBindings walks the tree once to fill a
 * twenty-two-slot array, and the private constructor casts every slot into the superclass
 * parameter at the same position. The only mutable state is a dirty-flag long under this object's
 * lock. Construction raises it and schedules a rebind, and executeBindings lowers it without
 * updating any view.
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
public class BbpsBillNewConfirmationBoxBindingImpl extends BbpsBillNewConfirmationBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here follow the alphabetical order of the ids and the superclass parameter
        // order. Inserting an id means renumbering the later slots and their casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agent_id, 1);
        sViewsWithIds.put(R.id.amount_et, 2);
        sViewsWithIds.put(R.id.bill_date_tv, 3);
        sViewsWithIds.put(R.id.bill_number, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.convenience_fee, 6);
        sViewsWithIds.put(R.id.cust_email, 7);
        sViewsWithIds.put(R.id.cust_mobile, 8);
        sViewsWithIds.put(R.id.cust_name_tv, 9);
        sViewsWithIds.put(R.id.due_date_tv, 10);
        sViewsWithIds.put(R.id.early_paymnt_fee, 11);
        sViewsWithIds.put(R.id.late_payment_fee, 12);
        sViewsWithIds.put(R.id.operator_dropdown, 13);
        sViewsWithIds.put(R.id.pay_bill, 14);
        sViewsWithIds.put(R.id.payer_email_id_root, 15);
        sViewsWithIds.put(R.id.payer_mobile_no_root, 16);
        sViewsWithIds.put(R.id.payer_name_root, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.remark_et, 19);
        sViewsWithIds.put(R.id.remarks_root, 20);
        sViewsWithIds.put(R.id.service_name_dropdown, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BbpsBillNewConfirmationBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two is the twenty-one mapped ids plus slot 0 for the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BbpsBillNewConfirmationBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because no observable is tracked. For example, slot 5 (close_btn)
        // is cast to Button and slot 18 (recycler_view) to RecyclerView, so each cast must match
        // the widget type in the layout or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root view is always in slot 0, whatever ids the layout holds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The mapping tag on the root is no longer needed once the slots are filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled rather than run, so the views are not touched inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment of construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so calling it repeatedly is harmless.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the binding dirty.
        return false;
    }

    /**
     * Every bit is set until invalidateAll in the constructor leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
