/*
 * Creates the login screen's binding by finding its seven named views and the root ScrollView
 * through an eight-slot array built by mapBindings, then hands the views to the parent. No
 * variables exist, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class DmtekoLoginBindingImpl extends DmtekoLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.mobile_number_et, 2);
        sViewsWithIds.put(R.id.phone_book, 3);
        sViewsWithIds.put(R.id.proceed, 4);
        sViewsWithIds.put(R.id.recent_layout, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.recentSenders_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DmtekoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DmtekoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so recentSendersRv takes bindings[7]
        // before text takes bindings[6]. Swapping the two would cast each view to the other's
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag on slot 0 and then calling setRootTag lets the binding be retrieved
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing its all-ones starting value, and requests the first pass.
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
            // The pass only clears the flag, which ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
