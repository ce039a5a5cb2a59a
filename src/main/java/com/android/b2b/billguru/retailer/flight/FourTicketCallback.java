/*
 * Starts a chain that books four tickets one after another. This callback handles the first reply
 * and, when it has no error, sends the second request to FourTicketSecondCallback, which hands off
 * to the third and fourth callbacks. Each later step holds its predecessor, so this object is the
 * root whose fragment, dialog binding, dialog and booking list they reach back to. bookTickets
 * must hold at least four BookTicket entries, read at indexes 0 to 3.
 */
package com.android.b2b.billguru.retailer.flight;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.databinding.FlightConfirmationDilogBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FourTicketCallback implements Callback<BookticketResponse> {
    final FinalBookingFragment fragment;
    /**
     * Requests in booking order, stored as a raw List and cast to BookTicket when read.
     */
    final List bookTickets;
    final FlightConfirmationDilogBinding passengerDilog;
    final AlertDialog dialog;

    FourTicketCallback(FinalBookingFragment fragment, List bookTickets,
                       FlightConfirmationDilogBinding passengerDilog, AlertDialog dialog) {
        this.fragment = fragment;
        this.bookTickets = bookTickets;
        this.passengerDilog = passengerDilog;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse1 = response.body();
        // A missing body means there is no ticket to show, so the UI is reset silently and nothing
        // more is sent.
        if (bookticketResponse1 == null) {
            passengerDilog.done.setEnabled(true);
            fragment.dismissProgressDialog();
            dialog.dismiss();
            return;
        }
        // The first response carries its own request; the later steps in this chain do not attach
        // theirs.
        bookticketResponse1.setBookTicket((BookTicket) bookTickets.get(0));

        // An error on the first reply stops the chain before the second request and shows the
        // server's message.
        if (response.body().getError() == null) {
            RetrofitClient.getRetroFitService().BookTicket((BookTicket) bookTickets.get(1))
                    .enqueue(new FourTicketSecondCallback(this, bookticketResponse1));

        } else {
            dialog.dismiss();
            fragment.dismissProgressDialog();
            Utils.showPopUpMessage(fragment.getContext(), "Error", response.body().getError());
            passengerDilog.done.setEnabled(true);
            Log.d("Error***", response.body().getError());
            passengerDilog.done.setEnabled(true);
        }
    }

    @Override
    public void onFailure(Call<BookticketResponse> call, Throwable t) {
        // A network failure on the first request only resets the UI; no invoice opens.
        passengerDilog.done.setEnabled(true);
        fragment.dismissProgressDialog();
        dialog.dismiss();
    }
}
