/*
 * Connects the 24 id-bearing views of edit_user_layout, plus its ScrollView root, to the final
 * fields of EditUserLayoutBinding. mapBindings scans the inflated tree once and fills a 25-slot
 * array whose indices come from sViewsWithIds. The private constructor casts each slot to its
 * declared type, tags the root and triggers the first rebind. There are no variables or observed
 * fields, so the dirty-flag methods only record that a rebind is pending and then clear it.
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
public class EditUserLayoutBindingImpl extends EditUserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 1 to 24 are the slot indices; slot 0 is the root. The order of these slots must
        // match the parameter order of the EditUserLayoutBinding constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhar_num_tv, 1);
        sViewsWithIds.put(R.id.aadhar_root, 2);
        sViewsWithIds.put(R.id.add_user, 3);
        sViewsWithIds.put(R.id.address_tv, 4);
        sViewsWithIds.put(R.id.city_dropdown, 5);
        sViewsWithIds.put(R.id.email_root, 6);
        sViewsWithIds.put(R.id.email_tv, 7);
        sViewsWithIds.put(R.id.gst_num_root, 8);
        sViewsWithIds.put(R.id.gst_num_tv, 9);
        sViewsWithIds.put(R.id.motp_root, 10);
        sViewsWithIds.put(R.id.motp_tv, 11);
        sViewsWithIds.put(R.id.name_root, 12);
        sViewsWithIds.put(R.id.number_root, 13);
        sViewsWithIds.put(R.id.number_tv, 14);
        sViewsWithIds.put(R.id.owner_name_tv, 15);
        sViewsWithIds.put(R.id.pan_card_tv, 16);
        sViewsWithIds.put(R.id.pancard_root, 17);
        sViewsWithIds.put(R.id.pincode_root, 18);
        sViewsWithIds.put(R.id.pincode_tv, 19);
        sViewsWithIds.put(R.id.shop_name_root, 20);
        sViewsWithIds.put(R.id.shop_number_tv, 21);
        sViewsWithIds.put(R.id.state_dropdown, 22);
        sViewsWithIds.put(R.id.tpin_root, 23);
        sViewsWithIds.put(R.id.tpin_tv, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = 24 mapped ids + 1 root slot. The size must grow whenever an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EditUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts alternate between TextInputLayout and TextInputEditText following the slot
        // table. For example, slot 2 (aadhar_root) is cast to TextInputLayout and becomes
        // aadharRoot. If a view in the layout has a different type than its cast, construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that binding the same view again reuses this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and schedules executeBindings through
        // requestRebind.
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
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without storing anything; there is no variable
        // field to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no view property is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
