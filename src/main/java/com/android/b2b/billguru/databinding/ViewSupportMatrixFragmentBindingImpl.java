/*
 * Binds the view_support_matrix_fragment layout, which declares no variables, so binding amounts
 * to collecting views and tracking a dirty flag. The static table assigns the twelve text view ids
 * to slots 1 to 12, mapBindings walks the view tree under root to fill a thirteen-slot array, and
 * the private constructor reads the slots into the inherited fields. Slot 0 is the root
 * NestedScrollView.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class ViewSupportMatrixFragmentBindingImpl extends ViewSupportMatrixFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout: sales views take 1 to 4, support views 5 to 8 and billing views
        // 9 to 12.
        sViewsWithIds.put(R.id.sales_contact_number, 1);
        sViewsWithIds.put(R.id.sales_email, 2);
        sViewsWithIds.put(R.id.sales_timing, 3);
        sViewsWithIds.put(R.id.sales_comments, 4);
        sViewsWithIds.put(R.id.support_contact_no, 5);
        sViewsWithIds.put(R.id.support_email, 6);
        sViewsWithIds.put(R.id.support_timing, 7);
        sViewsWithIds.put(R.id.support_comment, 8);
        sViewsWithIds.put(R.id.billing_contact_number, 9);
        sViewsWithIds.put(R.id.billing_email, 10);
        sViewsWithIds.put(R.id.billing_timing, 11);
        sViewsWithIds.put(R.id.billing_comments, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ViewSupportMatrixFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is one root slot plus the twelve ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewSupportMatrixFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical superclass parameters: billingComments
        // comes first and reads slot 12, which the table gives to R.id.billing_comments, while
        // salesContactNumber reads slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The root has no id, so it is found in slot 0 rather than through the table; its tag is
        // then cleared.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first call leaves the flag at 1, so hasPendingBindings reports true until the
        // scheduled rebind runs executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
