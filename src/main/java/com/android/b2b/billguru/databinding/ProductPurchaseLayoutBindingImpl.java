/*
 * Creates the concrete ProductPurchaseLayoutBinding. The static table assigns eighteen ids the
 * slots 1 to 18, and mapBindings walks the inflated tree and returns a nineteen-entry array. The
 * private constructor casts every slot to the base's field type and keeps slot 0, the ScrollView
 * root, for itself. After that, one synchronized long tracks whether a rebind is pending: the
 * constructor's invalidateAll sets it and schedules a rebind, and executeBindings clears it.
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
public class ProductPurchaseLayoutBindingImpl extends ProductPurchaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot n must match the n-th view parameter of the base constructor; for example,
        // number_root is slot 10 and arrives as numberRoot, and number_tv is slot 11 and arrives
        // as numberTv.
        sViewsWithIds.put(R.id.address_root, 1);
        sViewsWithIds.put(R.id.address_tv, 2);
        sViewsWithIds.put(R.id.customer_name_root, 3);
        sViewsWithIds.put(R.id.customer_name_tv, 4);
        sViewsWithIds.put(R.id.decrement, 5);
        sViewsWithIds.put(R.id.email_root, 6);
        sViewsWithIds.put(R.id.email_tv, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.increment, 9);
        sViewsWithIds.put(R.id.number_root, 10);
        sViewsWithIds.put(R.id.number_tv, 11);
        sViewsWithIds.put(R.id.pan_card_root, 12);
        sViewsWithIds.put(R.id.pan_card_tv, 13);
        sViewsWithIds.put(R.id.per_price, 14);
        sViewsWithIds.put(R.id.quantity, 15);
        sViewsWithIds.put(R.id.submit, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.total_amount, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProductPurchaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the eighteen id slots plus slot 0 for the root, so adding an id means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductPurchaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. A cast throws ClassCastException if the
        // layout's view at a slot, such as pan_card_root at 12, is not the expected type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Writing it under the lock makes it visible to
                // hasPendingBindings and executeBindings on other threads, which read and clear it
                // under the same monitor.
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
