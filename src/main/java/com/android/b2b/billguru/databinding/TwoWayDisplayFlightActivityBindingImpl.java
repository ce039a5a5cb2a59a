/*
 * Supplies the concrete TwoWayDisplayFlightActivityBinding. sViewsWithIds assigns fourteen ids to
 * slots 1 to 14, and mapBindings fills a fifteen-slot array with the root LinearLayout at slot 0.
 * The private constructor reorders those slots into the superclass's parameter order. mDirtyFlags,
 * read and written only under the instance monitor, is the only rebind state: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it, since there are no expressions
 * to evaluate.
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
public class TwoWayDisplayFlightActivityBindingImpl extends TwoWayDisplayFlightActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.from_to_text, 2);
        sViewsWithIds.put(R.id.no_of_adults, 3);
        sViewsWithIds.put(R.id.eye, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.two_way_layout, 8);
        sViewsWithIds.put(R.id.departure_recycler, 9);
        sViewsWithIds.put(R.id.return_recycler, 10);
        sViewsWithIds.put(R.id.special_recycler, 11);
        sViewsWithIds.put(R.id.filter_flight, 12);
        sViewsWithIds.put(R.id.toal_cost, 13);
        sViewsWithIds.put(R.id.continue_to_proceed, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoWayDisplayFlightActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots: 14 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TwoWayDisplayFlightActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are reordered from slot order to parameter order. back is slot 1 and comes first,
        // but continueToProceed, second, reads slot 14, and departureRecycler, third, reads slot
        // 9. The three RecyclerViews come from slots 9, 10 and 11. Any renumbering in
        // sViewsWithIds must be mirrored here, or a field will be attached to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which setRootTag then replaces with this binding, so a later bind
        // on the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; this sets it to 0x1L and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, whether from the all-ones initialiser or from invalidateAll, means a rebind
            // is pending.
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
            // No views take bound values, so completing a rebind consists only of clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no field is observed and none
        // reports a change.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
