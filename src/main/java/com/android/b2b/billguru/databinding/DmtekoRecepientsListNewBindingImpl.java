/*
 * Wires a recipients list layout, a ScrollView root holding twelve id'd views of mixed types, to
 * its abstract binding. mapBindings fills a slot per id from the static table, and the private
 * constructor casts each slot to its widget type and passes them up in order. A single
 * lock-guarded dirty flag records whether a rebind is pending.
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
public class DmtekoRecepientsListNewBindingImpl extends DmtekoRecepientsListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 12 behind the root at slot 0, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_user, 1);
        sViewsWithIds.put(R.id.customre_name, 2);
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.empty_msg, 4);
        sViewsWithIds.put(R.id.extra_space, 5);
        sViewsWithIds.put(R.id.history, 6);
        sViewsWithIds.put(R.id.loading_screen, 7);
        sViewsWithIds.put(R.id.no_refundable, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.recycler_view_recipenets, 10);
        sViewsWithIds.put(R.id.transfer_amount_layout, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DmtekoRecepientsListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DmtekoRecepientsListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot types vary here: 3 and 6 are FloatingActionButtons, 5 a MaterialCardView, 7 and 11
        // RelativeLayouts and 12 a plain View; each cast must agree with the parent constructor's
        // parameter at the same position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The root must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules a first pass, which only clears the flag.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing, since no variables exist; the answer is true for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
