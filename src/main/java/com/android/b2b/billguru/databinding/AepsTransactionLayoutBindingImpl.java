/*
 * Connects an inflated layout whose root is a ScrollView to the thirteen typed view fields
 * declared by AepsTransactionLayoutBinding. The public constructor has mapBindings walk the view
 * tree once and fill one array slot per id in sViewsWithIds. The private constructor then casts
 * each slot into the matching superclass parameter, in slot order. A single dirty-flag long, read
 * and written under this object's lock, records whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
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
public class AepsTransactionLayoutBindingImpl extends AepsTransactionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids start at 1. Each slot number must match the cast position in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhar_card_number_root, 1);
        sViewsWithIds.put(R.id.addhar_card_number_et, 2);
        sViewsWithIds.put(R.id.amount_title, 3);
        sViewsWithIds.put(R.id.balance_enquiry, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.mobile_number_et, 6);
        sViewsWithIds.put(R.id.mobile_root, 7);
        sViewsWithIds.put(R.id.radio_device_type, 8);
        sViewsWithIds.put(R.id.service_name_dropdown, 9);
        sViewsWithIds.put(R.id.service_root, 10);
        sViewsWithIds.put(R.id.total_amount_et, 11);
        sViewsWithIds.put(R.id.total_amount_root, 12);
        sViewsWithIds.put(R.id.withdraw_balance, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AepsTransactionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the 13 mapped ids plus slot 0 for the root ScrollView, so it must
        // stay one more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AepsTransactionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Slots 1 to 13 are cast in
        // slot order, so renumbering an id without moving its cast hands the wrong view to a field
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root view that mapBindings found.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The root's mapping tag is cleared first, then this binding is stored on the root so
        // DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings once.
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
        // Accepts any id and value without storing them, and always returns true.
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

    /**
     * Starts with every bit set, so the binding counts as pending from the moment the object
     * exists. The constructor's invalidateAll narrows this to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
