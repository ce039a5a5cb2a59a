/*
 * Concrete binding for flight_detail_layout, with 15 slots. Slot 0 is the root, and slot 1 is an
 * inner LinearLayout with no id. Slots 2 to 4 hold the three included flight_detail_item bindings,
 * and slots 5 to 14 hold the id-bearing views. Each nested stop is an observed local field with
 * its own dirty bit: thirdStop is bit 0, firstStop bit 1 and secondStop bit 2, while bit 3 marks a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding first and then on all three children.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.BR;
import com.android.b2b.billguru.R;

public class FlightDetailLayoutBindingImpl extends FlightDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The argument 15 matches the size of the bindings array, so the include table can index
        // any slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes sit inside the view in slot 1. Their bindings fill slots 2, 3 and 4, each
        // inflated from flight_detail_item. The three arrays are parallel: the name, slot and
        // layout at one position describe the same include.
        sIncludes.setIncludes(1, 
            new String[] {"flight_detail_item", "flight_detail_item", "flight_detail_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.flight_detail_item,
                R.layout.flight_detail_item,
                R.layout.flight_detail_item});
        // Slots start at 5 because slots 0 to 4 are taken by the root, the inner LinearLayout and
        // the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.up_button, 5);
        sViewsWithIds.put(R.id.layout_one, 6);
        sViewsWithIds.put(R.id.from_to_text, 7);
        sViewsWithIds.put(R.id.date_no_of_adults, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.filter_flight, 10);
        sViewsWithIds.put(R.id.fare_layout, 11);
        sViewsWithIds.put(R.id.toal_cost, 12);
        sViewsWithIds.put(R.id.nuber_of_travelers, 13);
        sViewsWithIds.put(R.id.continue_to_proceed, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FlightDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root (1) + inner layout (1) + includes (3) + id-bearing views (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FlightDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each nested stop binding. Their ids are 0 for thirdStop, 1 for
        // firstStop and 2 for secondStop, as onFieldChange dispatches them.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.android.b2b.billguru.databinding.FlightDetailItemBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.android.b2b.billguru.databinding.FlightDetailItemBinding) bindings[3]
            , (com.android.b2b.billguru.databinding.FlightDetailItemBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container in slot 1 has no id, so it stays private. Its layout tag is cleared
        // like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set outright to bit 3 (0x8), which replaces any pending per-child
                // bits.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full invalidation reaches the included rows and not
        // just this layout.
        firstStop.invalidateAll();
        secondStop.invalidateAll();
        thirdStop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's own flags are found clear. Any child
        // with pending work makes the whole tree report pending.
        if (firstStop.hasPendingBindings()) {
            return true;
        }
        if (secondStop.hasPendingBindings()) {
            return true;
        }
        if (thirdStop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each nested binding, so all three stops follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstStop.setLifecycleOwner(lifecycleOwner);
        secondStop.setLifecycleOwner(lifecycleOwner);
        thirdStop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0, 1 or 2 returns false, meaning that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdStop((com.android.b2b.billguru.databinding.FlightDetailItemBinding) object, fieldId);
            case 1 :
                return onChangeFirstStop((com.android.b2b.billguru.databinding.FlightDetailItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondStop((com.android.b2b.billguru.databinding.FlightDetailItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the stop dirty; other field ids return false. For example,
     * an _all change on thirdStop ORs in 0x1, so flags of 0 become 0x1 and hasPendingBindings
     * turns true.
     */
    private boolean onChangeThirdStop(com.android.b2b.billguru.databinding.FlightDetailItemBinding ThirdStop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the third stop, but it sets bit 1 (0x2).
     */
    private boolean onChangeFirstStop(com.android.b2b.billguru.databinding.FlightDetailItemBinding FirstStop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, but it sets bit 2 (0x4).
     */
    private boolean onChangeSecondStop(com.android.b2b.billguru.databinding.FlightDetailItemBinding SecondStop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding binds no expressions of its own, so clearing every bit finishes its
            // part of the pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order first, second, third, so the included
        // rows are updated in the same pass as this layout.
        executeBindingsOn(firstStop);
        executeBindingsOn(secondStop);
        executeBindingsOn(thirdStop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdStop
        flag 1 (0x2L): firstStop
        flag 2 (0x4L): secondStop
        flag 3 (0x8L): null
        flag mapping end*/
}
