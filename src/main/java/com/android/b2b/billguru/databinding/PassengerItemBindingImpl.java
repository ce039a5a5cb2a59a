/*
 * Builds the passenger-item binding from an inflated tree. A static id-to-slot table drives
 * mapBindings into a 19-slot array, and the private constructor casts slots 1 to 18 into the
 * parent's fields. The root LinearLayout is kept in slot 0. One dirty bit, guarded by
 * synchronized(this), tracks whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it without touching any view, as the layout has no expressions.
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
public class PassengerItemBindingImpl extends PassengerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // 18 ids map to slots 1 to 18. With slot 0 for the root, that gives the size of 19 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dob_root, 1);
        sViewsWithIds.put(R.id.expirty_root, 2);
        sViewsWithIds.put(R.id.expiry_btn, 3);
        sViewsWithIds.put(R.id.first_name_et, 4);
        sViewsWithIds.put(R.id.first_name_root, 5);
        sViewsWithIds.put(R.id.frequent_flyer_number_et, 6);
        sViewsWithIds.put(R.id.from_date_btn, 7);
        sViewsWithIds.put(R.id.issuing_country_et, 8);
        sViewsWithIds.put(R.id.last_name_et, 9);
        sViewsWithIds.put(R.id.last_name_root, 10);
        sViewsWithIds.put(R.id.natinality_et, 11);
        sViewsWithIds.put(R.id.passport_details, 12);
        sViewsWithIds.put(R.id.passport_number_et, 13);
        sViewsWithIds.put(R.id.passport_number_root, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.title1, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(R.id.title3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PassengerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by matching views in the tree against sViewsWithIds, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PassengerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the view types in passenger_item, or construction throws
        // ClassCastException. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            );
        // The root LinearLayout always takes slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag next attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind needed", since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so only the flag write is synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and true is returned every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    /**
     * All bits start set, so the binding is dirty from creation until invalidateAll narrows the
     * value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
