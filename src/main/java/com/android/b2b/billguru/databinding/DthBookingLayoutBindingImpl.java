/*
 * Concrete binding for dth_booking_layout that resolves every id'd view once and keeps a single
 * dirty-flag word for pending rebinds. mapBindings fills a 34-slot array from sViewsWithIds and
 * puts the root ScrollView in slot 0. The private constructor then casts the slots into the
 * parent's fields and keeps the root in its own private field, since the parent has no field for
 * it. The layout has no variables or observed fields, so a binding pass only clears the flag that
 * invalidateAll sets, and setVariable and onFieldChange do nothing to the views.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class DthBookingLayoutBindingImpl extends DthBookingLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slots 1 through 33 are each used once. The slot chosen here must match the bindings
        // index read in the private constructor for the same field.
        sViewsWithIds.put(R.id.internet, 1);
        sViewsWithIds.put(R.id.folder, 2);
        sViewsWithIds.put(R.id.user, 3);
        sViewsWithIds.put(R.id.verification, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.reason, 6);
        sViewsWithIds.put(R.id.remarks, 7);
        sViewsWithIds.put(R.id.layout_internet, 8);
        sViewsWithIds.put(R.id.operator_logo, 9);
        sViewsWithIds.put(R.id.operators_view, 10);
        sViewsWithIds.put(R.id.division_spinner, 11);
        sViewsWithIds.put(R.id.box_type_spinner, 12);
        sViewsWithIds.put(R.id.recorder_type_spinner, 13);
        sViewsWithIds.put(R.id.layout_plans, 14);
        sViewsWithIds.put(R.id.dth_plans_rv, 15);
        sViewsWithIds.put(R.id.layout_user, 16);
        // For example, package__details goes to slot 17, and bindings[17] is the argument passed
        // as packageDetails.
        sViewsWithIds.put(R.id.package__details, 17);
        sViewsWithIds.put(R.id.amount, 18);
        sViewsWithIds.put(R.id.customer_name_root, 19);
        sViewsWithIds.put(R.id.customer_name, 20);
        sViewsWithIds.put(R.id.mobile_et_root, 21);
        sViewsWithIds.put(R.id.mobile_number, 22);
        sViewsWithIds.put(R.id.pincode_root, 23);
        sViewsWithIds.put(R.id.pincode_et, 24);
        sViewsWithIds.put(R.id.city_root, 25);
        sViewsWithIds.put(R.id.city_et, 26);
        sViewsWithIds.put(R.id.state_root, 27);
        sViewsWithIds.put(R.id.state_et, 28);
        sViewsWithIds.put(R.id.address_root, 29);
        sViewsWithIds.put(R.id.address_et, 30);
        sViewsWithIds.put(R.id.landmark_root, 31);
        sViewsWithIds.put(R.id.landmark_et, 32);
        sViewsWithIds.put(R.id.process_recharge, 33);
    }
    /**
     * Holds the root ScrollView from slot 0. The parent class has no field for it, so it is kept
     * only here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DthBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is slot 0 for the root plus the 33 ids above. Adding an id at index 34 would
        // require 35 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DthBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields matches onFieldChange ignoring all changes. The casts follow the
        // parent's parameter order, not slot order: addressEt comes first from slot 30, and
        // addressRoot follows from slot 29.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.Spinner) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root, where
        // later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps the flag consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id and value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flag is the entire pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
