/*
 * Callback that receives the position of a tapped dropdown row.
 */
package com.android.b2b.billguru.master;

public interface DropdownSelectionListener {
    void onDropdownSelected(int position);
}
