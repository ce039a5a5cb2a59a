/*
 * Turns the inflated passenger-details view tree into a typed binding. A static table gives each
 * view id a slot, mapBindings fills a 26-slot array from the tree, and the private constructor
 * casts each slot into the matching field of the parent class. The root ScrollView takes slot 0.
 * Construction ends by setting the single dirty bit and requesting a rebind; executeBindings then
 * only clears that bit, because there is nothing to copy into the views. setVariable stores
 * nothing and onFieldChange reports nothing, so all view content is set by callers through the
 * public fields.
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
public class PassengerDetailsLayoutBindingImpl extends PassengerDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to build for this tree.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the 25 ids take slots 1 to 25 and the array size passed to mapBindings is 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_et, 1);
        sViewsWithIds.put(R.id.address_root, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.continue_to_proceed, 4);
        sViewsWithIds.put(R.id.date_no_of_adults, 5);
        sViewsWithIds.put(R.id.email_et, 6);
        sViewsWithIds.put(R.id.email_et_root, 7);
        sViewsWithIds.put(R.id.from_to_text, 8);
        sViewsWithIds.put(R.id.gst_address_et, 9);
        sViewsWithIds.put(R.id.gst_address_root, 10);
        sViewsWithIds.put(R.id.gst_company_et, 11);
        sViewsWithIds.put(R.id.gst_company_root, 12);
        sViewsWithIds.put(R.id.gst_email_id_et, 13);
        sViewsWithIds.put(R.id.gst_email_root, 14);
        sViewsWithIds.put(R.id.gst_layout, 15);
        sViewsWithIds.put(R.id.gst_mobile_number_et, 16);
        sViewsWithIds.put(R.id.gst_mobile_root, 17);
        sViewsWithIds.put(R.id.gst_no_root, 18);
        sViewsWithIds.put(R.id.gst_number_et, 19);
        sViewsWithIds.put(R.id.gstcheckbox, 20);
        sViewsWithIds.put(R.id.mobile_et, 21);
        sViewsWithIds.put(R.id.mobile_et_root, 22);
        sViewsWithIds.put(R.id.nuber_of_travelers, 23);
        sViewsWithIds.put(R.id.passenger_recycler, 24);
        sViewsWithIds.put(R.id.toal_cost, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PassengerDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns views indexed by the slots in
        // sViewsWithIds. The private constructor unpacks that array, so the size 26 must stay one
        // more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PassengerDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, since no observable fields are tracked. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 always holds the root of the tree, a ScrollView for this layout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's plain tag; the binding itself is attached to root by the
        // setRootTag call that follows.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. With no variables, one flag is enough, and 0x1 means a full
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and true is returned
        // whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and no rebind follows
        // from it.
        return false;
    }

    /**
     * Every bit starts set, so the binding reads as dirty from creation. The constructor's
     * invalidateAll then narrows it to 0x1, and every read and write happens under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
