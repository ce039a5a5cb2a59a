/*
 * Binds the send-money layout to QrSendMoneyLayoutBinding: a LinearLayout root with a user name, a
 * number input, a wallet title and dropdown, an amount input and a submit TextView. mapBindings
 * fills a 9-slot array, and the private constructor casts slots 1 to 8 into the superclass in its
 * own field order. The dirty-flag methods run a rebind cycle with no expressions, so
 * executeBindings only clears the flag.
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

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class QrSendMoneyLayoutBindingImpl extends QrSendMoneyLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the layout order: user_name is 1, number_root 2, mobile_number_et 3, and so on
     * up to submit_request at 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.number_root, 2);
        sViewsWithIds.put(R.id.mobile_number_et, 3);
        sViewsWithIds.put(R.id.wallet_title, 4);
        sViewsWithIds.put(R.id.wallet_type__dropdown, 5);
        sViewsWithIds.put(R.id.amount_root, 6);
        sViewsWithIds.put(R.id.amount_et, 7);
        sViewsWithIds.put(R.id.submit_request, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QrSendMoneyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0 and the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QrSendMoneyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the first argument, amountEt, reads slot
        // 7 and amountRoot reads slot 6. Swapping two casts of the same type would compile but
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind request happens only once all views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending rebind and replaces the all-ones initial value.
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
            // Reports every variable id as accepted; the layout declares none to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
