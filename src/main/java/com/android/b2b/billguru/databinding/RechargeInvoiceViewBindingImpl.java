/*
 * Builds the RechargeInvoiceViewBinding for an inflated recharge_invoice_view. mapBindings fills
 * sixteen slots: the ScrollView root in slot 0, and the fifteen mapped views in slots 1 to 15,
 * which the constructor casts and hands to the parent in slot order. The dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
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
public class RechargeInvoiceViewBindingImpl extends RechargeInvoiceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes from 1; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.company_logo, 1);
        sViewsWithIds.put(R.id.company_name, 2);
        sViewsWithIds.put(R.id.contact_us, 3);
        sViewsWithIds.put(R.id.download_invoice, 4);
        sViewsWithIds.put(R.id.ic_home, 5);
        sViewsWithIds.put(R.id.invoice_date, 6);
        sViewsWithIds.put(R.id.invoice_number, 7);
        sViewsWithIds.put(R.id.invoice_page, 8);
        sViewsWithIds.put(R.id.message_tv, 9);
        sViewsWithIds.put(R.id.mobile_number, 10);
        sViewsWithIds.put(R.id.operator_img, 11);
        sViewsWithIds.put(R.id.operator_name, 12);
        sViewsWithIds.put(R.id.recharge_amount, 13);
        sViewsWithIds.put(R.id.share_invoice, 14);
        sViewsWithIds.put(R.id.up_button, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RechargeInvoiceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = the root plus the 15 mapped ids, so the count and the map change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RechargeInvoiceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the view types in the layout, and a mismatch throws ClassCastException; for
        // example, slots 1, 4 and 11 are ImageViews and slot 15 is a Button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since the layout has no variables.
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
            // Every id returns true and the value is dropped.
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
        // No observables, so this never requests a rebind.
        return false;
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor body, which runs after this
     * initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
