/*
 * Builds the registration-form binding in one walk over the inflated tree. The id table gives each
 * of sixteen views a slot in an array that mapBindings fills. The private constructor casts each
 * slot to its widget type and passes the slots positionally to the superclass. A dirty flag
 * records whether a rebind is pending. With no variables or expressions, a rebind only clears that
 * flag, and the views are never written to by this class.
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
public class UtiNewRegistrationBindingImpl extends UtiNewRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run 1 to 16 in the same order as the superclass constructor's parameters. Slot
        // 0 is reserved for the root ScrollView. Adding a view means adding an entry here, raising
        // the array size and inserting the cast in the matching position.
        sViewsWithIds.put(R.id.address_root, 1);
        sViewsWithIds.put(R.id.address_tv, 2);
        sViewsWithIds.put(R.id.company_name_root, 3);
        sViewsWithIds.put(R.id.company_name_tv, 4);
        sViewsWithIds.put(R.id.customer_name_root, 5);
        sViewsWithIds.put(R.id.customer_name_tv, 6);
        sViewsWithIds.put(R.id.email_root, 7);
        sViewsWithIds.put(R.id.email_tv, 8);
        sViewsWithIds.put(R.id.number_root, 9);
        sViewsWithIds.put(R.id.number_tv, 10);
        sViewsWithIds.put(R.id.pan_card_tv, 11);
        sViewsWithIds.put(R.id.pancard_root, 12);
        sViewsWithIds.put(R.id.pincode_root, 13);
        sViewsWithIds.put(R.id.pincode_tv, 14);
        sViewsWithIds.put(R.id.register_tv, 15);
        sViewsWithIds.put(R.id.state_dropdown, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UtiNewRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus sixteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UtiNewRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction throws
        // ClassCastException. Slot 12 is the CardView, and the other containers are LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root is kept in a field of its own because the superclass has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so later lookups by
        // view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps flag writes and reads consistent when invalidation and rebinding
                // happen on different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true whatever the id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false and never triggers a rebind.
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1. Field initializers run after
     * super() returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
