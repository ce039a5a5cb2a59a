/*
 * Concrete binding for the add-user form. A static table gives 31 view ids the slots 1 through 31,
 * and mapBindings fills a 32-slot array from the inflated tree, with the root ScrollView in slot
 * 0. The private constructor casts each slot and hands it to the abstract parent. There are no
 * variables and no observed fields, so the only state is a dirty-flag word: invalidateAll sets it,
 * requestRebind schedules work, and executeBindings clears it.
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
public class AddNewUserLayoutBindingImpl extends AddNewUserLayoutBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings walks only its
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is the slot in the bindings array. Slot 0 is
        // reserved for the root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhar_num_tv, 1);
        sViewsWithIds.put(R.id.aadhar_root, 2);
        // For example, ad_dropdown takes slot 3, and bindings[3] is cast to TextView and passed as
        // the parent's third view argument.
        sViewsWithIds.put(R.id.ad_dropdown, 3);
        sViewsWithIds.put(R.id.ad_section, 4);
        sViewsWithIds.put(R.id.add_user, 5);
        sViewsWithIds.put(R.id.address_root, 6);
        sViewsWithIds.put(R.id.address_tv, 7);
        sViewsWithIds.put(R.id.alternate_number_root, 8);
        sViewsWithIds.put(R.id.alternate_number_tv, 9);
        sViewsWithIds.put(R.id.city_dropdown, 10);
        sViewsWithIds.put(R.id.coupon_id_dropdown, 11);
        sViewsWithIds.put(R.id.coupon_section, 12);
        sViewsWithIds.put(R.id.email_root, 13);
        sViewsWithIds.put(R.id.email_tv, 14);
        sViewsWithIds.put(R.id.gstn_number, 15);
        sViewsWithIds.put(R.id.gstn_root, 16);
        sViewsWithIds.put(R.id.name_root, 17);
        sViewsWithIds.put(R.id.number_root, 18);
        sViewsWithIds.put(R.id.number_tv, 19);
        sViewsWithIds.put(R.id.owner_name_tv, 20);
        sViewsWithIds.put(R.id.pan_card_tv, 21);
        sViewsWithIds.put(R.id.pancard_root, 22);
        sViewsWithIds.put(R.id.pincode_root, 23);
        sViewsWithIds.put(R.id.pincode_tv, 24);
        sViewsWithIds.put(R.id.retailer_dropdown, 25);
        sViewsWithIds.put(R.id.retailer_section, 26);
        sViewsWithIds.put(R.id.scheme_dropdown, 27);
        sViewsWithIds.put(R.id.shop_name_root, 28);
        sViewsWithIds.put(R.id.shop_number_tv, 29);
        sViewsWithIds.put(R.id.state_dropdown, 30);
        sViewsWithIds.put(R.id.user_type_dropdown, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The size 32 is the 31 id slots plus the root, so it must grow whenever a view is added to
     * the table.
     */
    public AddNewUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up is the number of observable local fields. Each cast must match the view's
     * real class in the layout, or construction throws ClassCastException.
     */
    private AddNewUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that let mapBindings recognise the root, so it does not stay on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs, even though executeBindings has
        // nothing to write.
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
            // This is true from construction until the scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a change to react to.
        return false;
    }

    /**
     * Set to all ones once the parent constructor returns, then the constructor body's
     * invalidateAll narrows it to 0x1. Any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
