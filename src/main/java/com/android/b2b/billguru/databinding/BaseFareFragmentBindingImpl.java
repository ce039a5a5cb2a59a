/*
 * Concrete binding for base_fare_fragment. It maps the inflated tree once through mapBindings with
 * an id-to-slot table, passes the ten mapped views to the parent, and keeps the root LinearLayout
 * privately. No variables or observed fields exist, so the work left is tracking mDirtyFlags under
 * synchronized(this): invalidateAll sets it to 1 and schedules a rebind, and executeBindings
 * resets it to 0.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class BaseFareFragmentBindingImpl extends BaseFareFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots from 1 upward, with slot 0 reserved for the root; for example,
     * R.id.layout_fare_rule is 1 and R.id.grand_total is 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_fare_rule, 1);
        sViewsWithIds.put(R.id.base_fare, 2);
        sViewsWithIds.put(R.id.adult_base_fare, 3);
        sViewsWithIds.put(R.id.base_fare_adult, 4);
        sViewsWithIds.put(R.id.child_base_fare, 5);
        sViewsWithIds.put(R.id.base_fare_child, 6);
        sViewsWithIds.put(R.id.infant_base_fare, 7);
        sViewsWithIds.put(R.id.base_fare_infant, 8);
        sViewsWithIds.put(R.id.taxes_fare, 9);
        sViewsWithIds.put(R.id.grand_total, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public BaseFareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the 10 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaseFareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each view comes from its table slot, for example adultBaseFare from
        // slot 3 and taxesFare from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout has no id entry and sits in slot 0; it is kept private because no
        // field exposes it.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, as nothing besides the whole binding can be dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
