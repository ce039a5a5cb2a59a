/*
 * Finds the seventeen named views of aeps_otp_confirmation_box in a single pass over the inflated
 * root, using a fixed id-to-slot table, and passes them to the superclass. The ScrollView root
 * stays in a private field. No variables are kept and no observable fields are watched, so the
 * only state is a dirty-flag word. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set, all under this object's lock.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class AepsOtpConfirmationBoxBindingImpl extends AepsOtpConfirmationBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.operator_tv, 3);
        sViewsWithIds.put(R.id.tv_resend_otp, 4);
        sViewsWithIds.put(R.id.counter, 5);
        sViewsWithIds.put(R.id.payment_mode_spinner, 6);
        sViewsWithIds.put(R.id.recipient_name_tv, 7);
        sViewsWithIds.put(R.id.account_number, 8);
        sViewsWithIds.put(R.id.account_number_tv, 9);
        sViewsWithIds.put(R.id.ifsc_tv, 10);
        sViewsWithIds.put(R.id.otptransactionid_tv, 11);
        sViewsWithIds.put(R.id.remetance_layout, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.table, 14);
        sViewsWithIds.put(R.id.total_amount_layout, 15);
        sViewsWithIds.put(R.id.total_amount_value, 16);
        sViewsWithIds.put(R.id.pay_bill, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AepsOtpConfirmationBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Giving a new id slot 18 would require raising this size to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AepsOtpConfirmationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast and passed in the superclass's alphabetical parameter order, so slot 8
        // (account_number) comes first. A type change in the layout shows up here as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept only in this field. The cast fails unless the layout's root is a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
