/*
 * Concrete binding for the support-matrix form. A static table gives 25 view ids the slots 1
 * through 25, and mapBindings fills a 26-slot array from the inflated tree with the root
 * ScrollView at slot 0. The private constructor casts each slot and hands them to the parent in
 * order. There are no variables or observed fields, so the state is just a dirty-flag word:
 * invalidateAll sets it, requestRebind schedules work for it, and executeBindings clears it.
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
public class AddUpdateSupportMatrixBindingImpl extends AddUpdateSupportMatrixBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed alphabetically, and the slot numbers follow the same order as the
        // parent's parameters. For example, sales_email_tv at slot 15 is cast to TextInputEditText
        // and becomes the fifteenth view argument, salesEmailTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_user, 1);
        sViewsWithIds.put(R.id.billing_comments_root, 2);
        sViewsWithIds.put(R.id.billing_comments_tv, 3);
        sViewsWithIds.put(R.id.billing_contact_no_root, 4);
        sViewsWithIds.put(R.id.billing_contact_no_tv, 5);
        sViewsWithIds.put(R.id.billing_email_root, 6);
        sViewsWithIds.put(R.id.billing_email_tv, 7);
        sViewsWithIds.put(R.id.billing_timing_root, 8);
        sViewsWithIds.put(R.id.billing_timing_tv, 9);
        sViewsWithIds.put(R.id.sale_contact_no_root, 10);
        sViewsWithIds.put(R.id.sale_contact_no_tv, 11);
        sViewsWithIds.put(R.id.sales_comments_root, 12);
        sViewsWithIds.put(R.id.sales_comments_tv, 13);
        sViewsWithIds.put(R.id.sales_email_root, 14);
        sViewsWithIds.put(R.id.sales_email_tv, 15);
        sViewsWithIds.put(R.id.sales_timing_root, 16);
        sViewsWithIds.put(R.id.sales_timing_tv, 17);
        sViewsWithIds.put(R.id.support_comments_root, 18);
        sViewsWithIds.put(R.id.support_comments_tv, 19);
        sViewsWithIds.put(R.id.support_contact_no_root, 20);
        sViewsWithIds.put(R.id.support_contact_no_tv, 21);
        sViewsWithIds.put(R.id.support_email_root, 22);
        sViewsWithIds.put(R.id.support_email_tv, 23);
        sViewsWithIds.put(R.id.support_timing_root, 24);
        sViewsWithIds.put(R.id.support_timing_tv, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AddUpdateSupportMatrixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the 25 id slots plus the root, so adding a view to the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Even slots from 2 upward are layouts and odd slots from 3 upward are edit texts. A cast that
     * does not match the real view class throws ClassCastException at construction.
     */
    private AddUpdateSupportMatrixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            );
        // Slot 0 is the root, reached by position rather than through the id table.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind, so hasPendingBindings is true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writes in invalidateAll and executeBindings, so this read sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is ever observed.
        return false;
    }

    /**
     * Set to all ones after the parent constructor returns, then the constructor body's
     * invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
