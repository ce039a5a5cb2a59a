/*
 * Builds the concrete statistics_layout binding: mapBindings fills a 12-slot array, with the root
 * LinearLayout in slot 0 and the eleven listed ids in slots 1 to 11, and the private constructor
 * casts each slot into the matching parent field. The root has no public field, so it is kept
 * privately in mboundView0. The only state is a synchronized dirty flag: invalidateAll raises it
 * and executeBindings clears it without updating any view.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

public class StatisticsLayoutBindingImpl extends StatisticsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // After slot 1, each heading and its list take consecutive slots, heading in the even slot
        // and list in the next odd one, e.g. transaction_tv is 2 and rv_transaction is 3.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.transaction_tv, 2);
        sViewsWithIds.put(R.id.rv_transaction, 3);
        sViewsWithIds.put(R.id.bill_payment_tv, 4);
        sViewsWithIds.put(R.id.bill_payment_rv, 5);
        sViewsWithIds.put(R.id.pan_service_tv, 6);
        sViewsWithIds.put(R.id.pan_serivce_rv, 7);
        sViewsWithIds.put(R.id.travel_tv, 8);
        sViewsWithIds.put(R.id.travel_rv, 9);
        sViewsWithIds.put(R.id.booking_tv, 10);
        sViewsWithIds.put(R.id.booking_rv, 11);
    }
    /**
     * The root LinearLayout from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public StatisticsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StatisticsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings read, then setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true for any id without storing anything.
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
