/*
 * Builds the view binding for one layout by having the library walk the inflated view tree once
 * and fill a fixed array of views. The array slots are then cast and passed to the parent
 * binding's final fields. The constructor ends by marking the binding dirty and asking for a
 * rebind, and the pass that follows only resets mDirtyFlags. hasPendingBindings reads that flag
 * under the same instance lock that invalidateAll and executeBindings take.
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
public class BbpsLayoutOriginalBindingImpl extends BbpsLayoutOriginalBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is kept for the root view, so ids take 1 to 13 and
        // the array size passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        // For example, amount_et lands in bindings[1], which the private constructor casts to
        // TextInputEditText and passes first to the parent. Renumbering a slot here means moving
        // the matching cast too.
        sViewsWithIds.put(R.id.amount_et, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.fetch_pay_bill, 3);
        sViewsWithIds.put(R.id.number_et, 4);
        sViewsWithIds.put(R.id.number_root, 5);
        sViewsWithIds.put(R.id.operator_dropdown, 6);
        sViewsWithIds.put(R.id.operator_logo, 7);
        sViewsWithIds.put(R.id.operator_root, 8);
        sViewsWithIds.put(R.id.payment_mode_spinner, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.service_logo, 11);
        sViewsWithIds.put(R.id.service_name_dropdown, 12);
        sViewsWithIds.put(R.id.service_root, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BbpsLayoutOriginalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array from root, one slot per id in sViewsWithIds plus the root, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BbpsLayoutOriginalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is the root ScrollView. Its tag is cleared, then the root is tagged with this
        // binding so later lookups of that view return it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, both the all-ones start value and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set from field initialisation, which runs after the parent constructor returns
     * and before invalidateAll lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
