/*
 * Builds the plans_layout binding from an inflated tree. A static table assigns 14 ids to slots 1
 * to 14, mapBindings fills a 15-slot array, and the private constructor casts each slot into the
 * parent's fields. The root ScrollView takes slot 0. As in the other bindings, one dirty bit under
 * synchronized(this) tracks a pending rebind, and executeBindings only clears it.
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
public class PlansLayoutBindingImpl extends PlansLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are built.
        sIncludes = null;
        // 14 ids take slots 1 to 14, and with slot 0 for the root the array size is 15. R.id.title
        // is also mapped in PassengerItemBindingImpl; ids are shared across the app, but each
        // table applies only to its own layout's tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_tv, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.combo, 3);
        sViewsWithIds.put(R.id.empty_msg, 4);
        sViewsWithIds.put(R.id.frc, 5);
        sViewsWithIds.put(R.id.full_talktime, 6);
        sViewsWithIds.put(R.id.rate_cutter, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.roaming, 9);
        sViewsWithIds.put(R.id.sms, 10);
        sViewsWithIds.put(R.id.three_g_four_g, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.topup, 13);
        sViewsWithIds.put(R.id.two_g, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PlansLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings matches views in the tree against sViewsWithIds and returns them by slot for
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlansLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view type in plans_layout; slot 2 is a Button and slot 8 a
        // RecyclerView. A mismatch throws ClassCastException. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 always holds the root, a ScrollView here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, because there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so only the flag write is synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    /**
     * All bits start set, marking the binding dirty from creation until invalidateAll narrows it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
