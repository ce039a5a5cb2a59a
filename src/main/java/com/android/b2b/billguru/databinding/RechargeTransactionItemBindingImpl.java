/*
 * Concrete binding for recharge_transaction_item. mapBindings scans the inflated tree once into a
 * twenty-slot array: slot 0 holds the root, and slots 1 to 19 are filled by id through the static
 * table. The private constructor hands those slots to the parent in field order. The root card is
 * also the cardView field, so no separate root field is kept. The layout has no variables or
 * observed fields, so rebinding only clears the dirty flag.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class RechargeTransactionItemBindingImpl extends RechargeTransactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers only have to be unique and nonzero; each ties one id to one position in the
        // array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.user_id_txtView, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.cr_dr_type_txtView, 4);
        sViewsWithIds.put(R.id.coupon, 5);
        sViewsWithIds.put(R.id.amt_txtView, 6);
        sViewsWithIds.put(R.id.coupon10, 7);
        sViewsWithIds.put(R.id.old_bal_txtView, 8);
        sViewsWithIds.put(R.id.type01, 9);
        sViewsWithIds.put(R.id.new_bal_txtView, 10);
        sViewsWithIds.put(R.id.crem1011, 11);
        sViewsWithIds.put(R.id.trans_type_txtView, 12);
        sViewsWithIds.put(R.id.crem101, 13);
        sViewsWithIds.put(R.id.ref_no_txtView, 14);
        sViewsWithIds.put(R.id.crem11, 15);
        sViewsWithIds.put(R.id.remark_txtView, 16);
        sViewsWithIds.put(R.id.coupon111, 17);
        sViewsWithIds.put(R.id.date_txtView, 18);
        sViewsWithIds.put(R.id.download_invoice, 19);
    }

    public RechargeTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: one root slot plus the 19 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RechargeTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is amtTxtView, and R.id.amt_txtView was put at 6, so it receives
        // bindings[6]; cardView takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clears the root's tag after mapBindings has read it, through cardView because that field
        // is the root.
        this.cardView.setTag(null);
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

    /**
     * The layout has no variables, so nothing is stored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor registers no observable fields by passing 0, so no field change can start a
     * rebind.
     */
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
