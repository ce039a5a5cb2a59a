/*
 * Binds the view_user_filter layout, which has no variables, so binding only gathers views and
 * tracks whether a rebind is pending. The static block gives each of the eighteen view ids a slot
 * from 1 to 18, mapBindings fills a nineteen-slot array under root, and the private constructor
 * casts each slot to its view type and passes it to the superclass. Slot 0 holds the root
 * RelativeLayout, whose tag is cleared before this binding is stored on it.
 */
package com.android.b2b.billguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public class ViewUserFilterBindingImpl extends ViewUserFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout from top to bottom, from layout_one at 1 to submit at 18;
        // the constructor depends on these exact indices.
        sViewsWithIds.put(R.id.layout_one, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.layout_two, 4);
        sViewsWithIds.put(R.id.show, 5);
        sViewsWithIds.put(R.id.spinner_layout, 6);
        sViewsWithIds.put(R.id.display_entries_spinner, 7);
        sViewsWithIds.put(R.id.entries, 8);
        sViewsWithIds.put(R.id.md_section, 9);
        sViewsWithIds.put(R.id.MD, 10);
        sViewsWithIds.put(R.id.md_dropdown, 11);
        sViewsWithIds.put(R.id.ad_section, 12);
        sViewsWithIds.put(R.id.ad, 13);
        sViewsWithIds.put(R.id.ad_dropdown, 14);
        sViewsWithIds.put(R.id.retailer_section, 15);
        sViewsWithIds.put(R.id.retailer, 16);
        sViewsWithIds.put(R.id.dropdpwn, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewUserFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are the root plus the eighteen ids; a smaller count would leave no room
        // for the higher slots the table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewUserFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares at that id: closeBtn reads slot
        // 3, registered for R.id.close_btn, as an ImageView, and R.id.MD at slot 10 becomes the
        // first argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (Spinner) bindings[14]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[3]
            , (Spinner) bindings[7]
            , (Spinner) bindings[17]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (Spinner) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can be found again from the root view.
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind; until that rebind runs, hasPendingBindings
        // returns true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, since the 0 passed to the superclass means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions to apply, so this only resets the flag that invalidateAll
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
