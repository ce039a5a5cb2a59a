/*
 * Concrete binding for balance_transfer_fragment_layout. Its public constructor scans the inflated
 * tree once through mapBindings, using a table from view id to array slot, and hands each slot to
 * the parent constructor. The layout declares no variables or observed fields, so setVariable
 * stores nothing, onFieldChange reports no change and executeBindings only clears state. One long,
 * mDirtyFlags, is read and written under synchronized(this) and records whether a rebind is
 * pending. invalidateAll sets it to 1 and schedules a rebind, and executeBindings sets it back to
 * 0.
 */
package com.android.b2b.billguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class BalanceTransferFragmentLayoutBindingImpl extends BalanceTransferFragmentLayoutBinding {

    /**
     * No included layouts exist here, so mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots start at 1 because
     * slot 0 holds the root ScrollView; for example, R.id.search_view goes to slot 1 and
     * R.id.tvNoData to slot 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.tv_filter, 2);
        sViewsWithIds.put(R.id.tv_balance_transfer, 3);
        sViewsWithIds.put(R.id.display_entries_spinner, 4);
        sViewsWithIds.put(R.id.previous, 5);
        sViewsWithIds.put(R.id.one, 6);
        sViewsWithIds.put(R.id.two, 7);
        sViewsWithIds.put(R.id.three, 8);
        sViewsWithIds.put(R.id.four, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.total_entires, 11);
        sViewsWithIds.put(R.id.filter_layout, 12);
        sViewsWithIds.put(R.id.sp_filter_type, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.date_layout, 15);
        sViewsWithIds.put(R.id.from_date_btn, 16);
        sViewsWithIds.put(R.id.to_date_btn, 17);
        sViewsWithIds.put(R.id.tv_filter_title, 18);
        sViewsWithIds.put(R.id.filter_edit_text_root, 19);
        sViewsWithIds.put(R.id.filter_edit_text, 20);
        sViewsWithIds.put(R.id.tv_select_status, 21);
        sViewsWithIds.put(R.id.sp_select_status, 22);
        sViewsWithIds.put(R.id.applied, 23);
        sViewsWithIds.put(R.id.close, 24);
        sViewsWithIds.put(R.id.rv_transaction, 25);
        sViewsWithIds.put(R.id.tvNoData, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;

    public BalanceTransferFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the 26 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BalanceTransferFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0. Each argument is the view from the slot the table gave
        // its id, such as applied from slot 23 and close from slot 24.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // The root has no entry in the id table, so it is read from slot 0 and kept in a private
        // field rather than exposed.
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view tag that was read while mapping, so the root no longer carries it before
        // setRootTag stores this binding there.
        this.boundView0.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because there are no variables whose changes need separate bits.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued. This stays true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
