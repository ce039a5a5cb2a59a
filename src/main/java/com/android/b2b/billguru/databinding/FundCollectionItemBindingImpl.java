/*
 * Builds FundCollectionItemBinding from an inflated item tree whose root is a CardView. The public
 * constructor has mapBindings gather 26 views, and the private constructor passes them in
 * superclass parameter order. It then clears the card's tag, stores the binding on the root and
 * schedules a rebind. Unlike a binding that keeps a separate root field, the root here is the
 * cardView field itself. A dirty-flag long under the instance lock is the only state, and
 * executeBindings just resets it, since nothing in the layout is bound to data.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.R;

public class FundCollectionItemBindingImpl extends FundCollectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 go to view ids; slot 0 is the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.amount_root, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.Trxn_id_root, 4);
        sViewsWithIds.put(R.id.trxn_id, 5);
        sViewsWithIds.put(R.id.profit_root, 6);
        sViewsWithIds.put(R.id.profit, 7);
        sViewsWithIds.put(R.id.number_root, 8);
        sViewsWithIds.put(R.id.number, 9);
        sViewsWithIds.put(R.id.email_root, 10);
        sViewsWithIds.put(R.id.emailid, 11);
        sViewsWithIds.put(R.id.user_details_root, 12);
        sViewsWithIds.put(R.id.user_details, 13);
        sViewsWithIds.put(R.id.due_date_root, 14);
        sViewsWithIds.put(R.id.due_date, 15);
        sViewsWithIds.put(R.id.bill_name_root, 16);
        sViewsWithIds.put(R.id.bill_name, 17);
        sViewsWithIds.put(R.id.operator_name_root, 18);
        // operator_name_root1 gets its own slot, 19, separate from operator_name_root in slot 18.
        sViewsWithIds.put(R.id.operator_name_root1, 19);
        sViewsWithIds.put(R.id.operator_name, 20);
        sViewsWithIds.put(R.id.tranx_date_root, 21);
        sViewsWithIds.put(R.id.tranx_date, 22);
        sViewsWithIds.put(R.id.remark_root, 23);
        sViewsWithIds.put(R.id.remark, 24);
        sViewsWithIds.put(R.id.download_invoice, 25);
    }

    public FundCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the twenty-five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FundCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is the sixth argument and becomes cardView; the others follow the
        // same positional rule, for example slot 4 is TrxnIdRoot, the first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // The tag is cleared through cardView because that field is the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass runs against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending for hasPendingBindings.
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
        // Nothing is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
