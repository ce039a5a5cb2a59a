/*
 * Finds the thirteen form views and the root ScrollView in an inflated tree, hands them to the
 * abstract binding, and then tracks whether a rebind is pending. mapBindings uses sViewsWithIds to
 * place each view by id into a fourteen-slot array. The private constructor casts slot by slot in
 * the superclass's parameter order. No view is bound to an expression, so executeBindings only
 * resets the dirty flag that invalidateAll raised.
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
public class IciciPayoutBindingImpl extends IciciPayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 13 in alphabetical order of id, the same order as the superclass
        // parameters; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.account_number_root, 1);
        sViewsWithIds.put(R.id.accountnumber, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.amount_root, 4);
        sViewsWithIds.put(R.id.beneficiary_name, 5);
        sViewsWithIds.put(R.id.beneficiary_name_root, 6);
        sViewsWithIds.put(R.id.ifsc, 7);
        sViewsWithIds.put(R.id.ifsc_root, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.note_root, 10);
        sViewsWithIds.put(R.id.referece_number, 11);
        sViewsWithIds.put(R.id.submit, 12);
        sViewsWithIds.put(R.id.transaction_spinner, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public IciciPayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IciciPayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout; for example, slot 13,
        // transaction_spinner, must be a Spinner, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can return it.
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
        // Read under the same lock that invalidateAll and executeBindings use for writing.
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
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
