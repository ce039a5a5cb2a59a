/*
 * Builds the ProductReportItemBinding for an inflated product_report_item view. The static map
 * turns each view id into a slot of the array that mapBindings fills: slot 0 is the LinearLayout
 * root, and slots 1 to 20 go in order to the parent constructor's TextView fields. A single dirty
 * bit drives the rebind cycle: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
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
public class ProductReportItemBindingImpl extends ProductReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array, not view ids, and they start at 1 because
        // mapBindings stores the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Address, 1);
        sViewsWithIds.put(R.id.Amount, 2);
        sViewsWithIds.put(R.id.Category, 3);
        sViewsWithIds.put(R.id.Closed_date, 4);
        sViewsWithIds.put(R.id.Cust_name, 5);
        sViewsWithIds.put(R.id.Date, 6);
        sViewsWithIds.put(R.id.Email, 7);
        sViewsWithIds.put(R.id.Firm_name, 8);
        sViewsWithIds.put(R.id.Id_proof_no, 9);
        sViewsWithIds.put(R.id.Min_order, 10);
        sViewsWithIds.put(R.id.Mobile, 11);
        sViewsWithIds.put(R.id.Mobile_number, 12);
        sViewsWithIds.put(R.id.Operator_name, 13);
        sViewsWithIds.put(R.id.Order_iD, 14);
        sViewsWithIds.put(R.id.Pencard, 15);
        sViewsWithIds.put(R.id.Price, 16);
        sViewsWithIds.put(R.id.Product_name, 17);
        sViewsWithIds.put(R.id.Status, 18);
        sViewsWithIds.put(R.id.TRXNStatus, 19);
        sViewsWithIds.put(R.id.Unit_type, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids mapped above, so this count and the map change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProductReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, since the layout declares no variables. Each cast assumes the
        // view under that id is a TextView and throws ClassCastException otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs; for example, flags 0x1 give
            // true and 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and the value is dropped.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    /**
     * All bits are set here, but Java runs this initializer after super() and before the
     * constructor body, so invalidateAll leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
