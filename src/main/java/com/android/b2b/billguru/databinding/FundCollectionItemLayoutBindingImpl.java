/*
 * Binds a list-row layout with a LinearLayout root and nineteen id-mapped views: seventeen
 * TextViews, a CardView and a RelativeLayout. mapBindings fills a 20-slot array from the inflated
 * tree using the id-to-slot table. The private constructor casts each slot to the type the parent
 * expects and passes them in slot order. Construction ends by setting the dirty flag and
 * requesting a rebind, so the binding starts with a pass pending.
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
public class FundCollectionItemLayoutBindingImpl extends FundCollectionItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the private constructor; a
        // mismatch hands the wrong view to a parent field or fails its cast.
        sViewsWithIds.put(R.id.AMT, 1);
        sViewsWithIds.put(R.id.Bank_internal_transaction_number, 2);
        sViewsWithIds.put(R.id.Created_date, 3);
        sViewsWithIds.put(R.id.Customer_account_no, 4);
        sViewsWithIds.put(R.id.Customer_code, 5);
        sViewsWithIds.put(R.id.Modified_date, 6);
        sViewsWithIds.put(R.id.Payee_account_number, 7);
        sViewsWithIds.put(R.id.Payee_bank_iFSC, 8);
        sViewsWithIds.put(R.id.Payee_name, 9);
        sViewsWithIds.put(R.id.Payee_payment_date, 10);
        sViewsWithIds.put(R.id.Reason, 11);
        sViewsWithIds.put(R.id.Virtual_aCCode, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.fund_collection_id, 14);
        sViewsWithIds.put(R.id.fund_collection_id_root, 15);
        sViewsWithIds.put(R.id.mode, 16);
        sViewsWithIds.put(R.id.owner_name, 17);
        sViewsWithIds.put(R.id.username, 18);
        sViewsWithIds.put(R.id.utr, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FundCollectionItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus slots 1 to 19 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FundCollectionItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. If a view's actual class differs from its cast, such as slot 13 not being a
        // CardView, a ClassCastException is thrown here during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried so it could be recognised during mapping;
        // setRootTag then attaches this binding to the root so it can be found from the view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction leaves mDirtyFlags at 1, so hasPendingBindings reports true until the
        // scheduled executeBindings runs.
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
