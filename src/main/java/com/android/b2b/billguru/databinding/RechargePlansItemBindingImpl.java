/*
 * Concrete binding for recharge_plans_item. The public constructor walks the inflated tree once
 * with mapBindings, using the static id-to-slot table to place each view in an eight-slot array,
 * and the private constructor passes those slots to the parent. The layout declares no variables
 * or observable fields, so a rebind only clears the dirty flag and writes nothing to the views.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class RechargePlansItemBindingImpl extends RechargePlansItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns; slot 0 is kept for the
        // root ConstraintLayout, so the ids start at 1 and the array holds 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 1);
        sViewsWithIds.put(R.id.name_root, 2);
        sViewsWithIds.put(R.id.validity, 3);
        sViewsWithIds.put(R.id.shop_name_root, 4);
        sViewsWithIds.put(R.id.last_updated, 5);
        sViewsWithIds.put(R.id.owner_name_root, 6);
        sViewsWithIds.put(R.id.desc, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RechargePlansItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot for its parameter: desc is the first view argument and gets
     * bindings[7] because R.id.desc was put at 7 above.
     */
    private RechargePlansItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag to find it, so the tag is cleared and left
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; requestRebind then schedules
                // executeBindings, which sets it back to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after the super call, so this all-ones value is replaced by 1 when
     * the constructor calls invalidateAll; both values read as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
