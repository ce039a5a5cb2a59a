/*
 * Binds the view_user_item layout, which declares no variables, so its only work is collecting
 * views and tracking a dirty flag. The static table gives the twelve view ids slots 1 to 12,
 * mapBindings fills a thirteen-slot array from the tree under root, and the private constructor
 * hands the slots to the superclass in its parameter order. Slot 0 is the root ConstraintLayout.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class ViewUserItemBindingImpl extends ViewUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, starting with user_type at 1 and ending with edit_iv at 12.
        sViewsWithIds.put(R.id.user_type, 1);
        sViewsWithIds.put(R.id.name_root, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.shop_name_root, 4);
        sViewsWithIds.put(R.id.shop_name, 5);
        sViewsWithIds.put(R.id.owner_name_root, 6);
        sViewsWithIds.put(R.id.owner_name, 7);
        sViewsWithIds.put(R.id.prepaid_root, 8);
        sViewsWithIds.put(R.id.prepaidTv, 9);
        sViewsWithIds.put(R.id.utility_root, 10);
        sViewsWithIds.put(R.id.utilityTv, 11);
        sViewsWithIds.put(R.id.edit_iv, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is one root slot plus the twelve registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered from slot order to the superclass order: editIv comes first and reads slot 12,
        // registered for R.id.edit_iv, and userType reads slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is taken from slot 0 because it has no entry in the table; its tag is cleared
        // and then set to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, which clears the flag through
        // executeBindings.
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
        // No variable is kept; true comes back for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, resetting the flag is the whole rebind; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
