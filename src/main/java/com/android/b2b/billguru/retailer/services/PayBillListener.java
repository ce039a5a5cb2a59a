/*
 * Closes the bill confirmation dialog once payBill reports that a response arrived; onError does
 * nothing, so after a network failure the dialog stays open.
 */
package com.android.b2b.billguru.retailer.services;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.utils.ApiListener;

class PayBillListener implements ApiListener {
    final ElectricityBillFragment fragment;
    final AlertDialog dialog;

    PayBillListener(ElectricityBillFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onError() {

    }
}
