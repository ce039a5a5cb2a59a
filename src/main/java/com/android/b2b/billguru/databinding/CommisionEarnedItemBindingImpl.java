/*
 * Builds the commission earned binding by finding the layout's ten text views and its root in one
 * pass over the inflated tree. A static table maps each view id to a slot in the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The constructor casts each slot and
 * passes it to the parent. With no variables or expressions, a rebind only clears the dirty flag
 * that invalidateAll set.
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
public class CommisionEarnedItemBindingImpl extends CommisionEarnedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view is cast from in the private constructor. Slot 0 is the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.commission, 2);
        sViewsWithIds.put(R.id.itemi_id, 3);
        sViewsWithIds.put(R.id.new_bal, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.operator_name, 6);
        sViewsWithIds.put(R.id.recharge_date, 7);
        sViewsWithIds.put(R.id.service_type, 8);
        sViewsWithIds.put(R.id.unique_code, 9);
        sViewsWithIds.put(R.id.user_name, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommisionEarnedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the array: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommisionEarnedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value is replaced by 1 and a first
        // rebind is requested.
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
        // Returns true from construction or invalidation until executeBindings resets the flag to
        // 0.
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
