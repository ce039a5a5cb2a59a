/*
 * Binds the 24 identified views of the available-flights screen into
 * DisplayAvailableFlightActivityBinding and runs a bind cycle that writes nothing. The public
 * constructor lets mapBindings walk the view tree into a 25-slot array using sViewsWithIds. The
 * private constructor casts each slot to its widget type and passes it to the superclass. The root
 * is a SwipeRefreshLayout handed up as the swipeRefresh field, so this class has no separate
 * mboundView0. mDirtyFlags, guarded by the object's lock, is the only state the bind methods
 * share.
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
public class DisplayAvailableFlightActivityBindingImpl extends DisplayAvailableFlightActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no included layouts for mapBindings to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airline_recyclerview, 1);
        sViewsWithIds.put(R.id.applied, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.cheapest, 4);
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.date_no_of_adults, 6);
        sViewsWithIds.put(R.id.display_flight_recycler, 7);
        sViewsWithIds.put(R.id.earlyarrival, 8);
        sViewsWithIds.put(R.id.earlydeparture, 9);
        sViewsWithIds.put(R.id.eye, 10);
        sViewsWithIds.put(R.id.fastest, 11);
        sViewsWithIds.put(R.id.filter, 12);
        sViewsWithIds.put(R.id.from_to_text, 13);
        sViewsWithIds.put(R.id.ic_next, 14);
        sViewsWithIds.put(R.id.ic_previous, 15);
        sViewsWithIds.put(R.id.latearrival, 16);
        sViewsWithIds.put(R.id.latedeparture, 17);
        sViewsWithIds.put(R.id.loading_screen, 18);
        sViewsWithIds.put(R.id.no_of_adults, 19);
        sViewsWithIds.put(R.id.process, 20);
        sViewsWithIds.put(R.id.search_flight, 21);
        sViewsWithIds.put(R.id.searchby_airline, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tv_no_data, 24);
    }

    public DisplayAvailableFlightActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 ids above; mapBindings uses it to size the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DisplayAvailableFlightActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[0], the
        // SwipeRefreshLayout root, goes 23rd, between searchby_airline in slot 22 and toolbar in
        // slot 23.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // swipeRefresh is the root, so clearing its tag here is the root-tag step; setRootTag then
        // records this binding on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set all ones; it leaves the flag at 1 and
        // schedules the first rebind, which clears it.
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
    protected void executeBindings() {
        // There is nothing to write to the views, so a rebind only resets the flag, under the same
        // lock as invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at all ones; the constructor's invalidateAll replaces that with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
