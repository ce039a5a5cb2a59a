/*
 * Locates the sixteen views of parent_load_wallet_fragment by id, casts each to its declared type
 * and passes them to the abstract parent in slot order. The root ScrollView is kept privately as
 * mboundView0. A single dirty flag tracks pending rebinds: the constructor's invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings reports
 * whether that reset has happened. With no variables or observable fields, setVariable and
 * onFieldChange leave state untouched.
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
public class ParentLoadWalletFragmentBindingImpl extends ParentLoadWalletFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids get slots 1 to 16 in the order of the parent constructor's parameters. Slot 0 is
        // left for the root, which gives the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_et, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.bank_name_view, 3);
        sViewsWithIds.put(R.id.bank_ref_number_et, 4);
        sViewsWithIds.put(R.id.bank_ref_number_root, 5);
        sViewsWithIds.put(R.id.check_dd_date_et, 6);
        sViewsWithIds.put(R.id.check_dd_date_root, 7);
        sViewsWithIds.put(R.id.check_dd_no_et, 8);
        sViewsWithIds.put(R.id.check_dd_no_root, 9);
        sViewsWithIds.put(R.id.payment_date_et, 10);
        sViewsWithIds.put(R.id.payment_mode_spinner, 11);
        sViewsWithIds.put(R.id.remark_et, 12);
        sViewsWithIds.put(R.id.remark_root, 13);
        sViewsWithIds.put(R.id.submit_request, 14);
        sViewsWithIds.put(R.id.wallet_title, 15);
        sViewsWithIds.put(R.id.wallet_type_dropdown, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ParentLoadWalletFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ParentLoadWalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. amount_et, bank_ref_number_et,
        // check_dd_no_et, payment_date_et and remark_et are TextInputEditText, and
        // payment_mode_spinner is a Spinner. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root tag and then calling setRootTag leaves the root carrying this binding,
        // so a later lookup on the root view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and discarded. The layout declares none, so every call
            // returns true.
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
        // No observed fields exist (the local field count passed up is 0), so this always declines
        // to mark the binding dirty.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
