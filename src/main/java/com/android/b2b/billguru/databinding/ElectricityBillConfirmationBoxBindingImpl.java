/*
 * Fills the fields of ElectricityBillConfirmationBoxBinding from 21 identified views plus the root
 * ScrollView of electricity_bill_confirmation_box. The public constructor asks mapBindings for a
 * 22-slot array. The private constructor then feeds the slots to the base constructor, keeps the
 * root, tags it and marks everything dirty. With no variables or observed fields, a rebind only
 * clears mDirtyFlags.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class ElectricityBillConfirmationBoxBindingImpl extends ElectricityBillConfirmationBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 follow the order of the ids listed here, and slot 0 belongs to the root.
        // That gives the 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.cust_name_title, 3);
        sViewsWithIds.put(R.id.cust_name_tv, 4);
        sViewsWithIds.put(R.id.text_bill_number, 5);
        sViewsWithIds.put(R.id.bill_no_tv, 6);
        sViewsWithIds.put(R.id.mobile_no_tv, 7);
        sViewsWithIds.put(R.id.operator_tv, 8);
        sViewsWithIds.put(R.id.distributer_root, 9);
        sViewsWithIds.put(R.id.distributer_tv, 10);
        sViewsWithIds.put(R.id.tv_bill_date, 11);
        sViewsWithIds.put(R.id.bill_date_tv, 12);
        sViewsWithIds.put(R.id.due_date_root, 13);
        sViewsWithIds.put(R.id.due_date_tv, 14);
        sViewsWithIds.put(R.id.net_amount_title, 15);
        sViewsWithIds.put(R.id.netamount_tv, 16);
        sViewsWithIds.put(R.id.billing_amount_root, 17);
        sViewsWithIds.put(R.id.amount_tv, 18);
        sViewsWithIds.put(R.id.amountbbps_tv, 19);
        sViewsWithIds.put(R.id.total_price_tv, 20);
        sViewsWithIds.put(R.id.pay_bill, 21);
    }
    // root view
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ElectricityBillConfirmationBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ElectricityBillConfirmationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // amountTv comes first but reads bindings[18], because R.id.amount_tv was given 18 above.
        // Adding a view needs a new slot, a larger array size and an argument in its sorted place.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no field in the base class, so it is kept here. bindings[0] must be a
        // ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root, so it can later be found from that view.
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones starting value, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
