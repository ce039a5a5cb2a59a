/*
 * Starts a chain that books five tickets one after another. This callback handles the first reply
 * and, if it carries no error, sends the second request to FiveTicketSecondCallback, which hands
 * off in turn to the third, fourth and fifth callbacks. Each later step holds the one before it,
 * so this object is the root whose fragment, dialog binding, dialog and booking list they reach
 * back to. bookTickets must hold at least five BookTicket entries, read at indexes 0 to 4.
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

class FiveTicketCallback implements Callback<BookticketResponse> {
    final FinalBookingFragment fragment;
    /**
     * Requests in booking order, stored as a raw List and cast to BookTicket when read.
     */
    final List bookTickets;
    final FlightConfirmationDilogBinding passengerDilog;
    final AlertDialog dialog;

    FiveTicketCallback(FinalBookingFragment fragment, List bookTickets,
                       FlightConfirmationDilogBinding passengerDilog, AlertDialog dialog) {
        this.fragment = fragment;
        this.bookTickets = bookTickets;
        this.passengerDilog = passengerDilog;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse1 = response.body();
        // With no body there is nothing booked to show, so the UI is reset without a message and
        // the chain stops.
        if (bookticketResponse1 == null) {
            passengerDilog.done.setEnabled(true);
            fragment.dismissProgressDialog();
            dialog.dismiss();
            return;
        }
        // Only the first response in this chain gets its request attached; later steps keep their
        // responses as received.
        bookticketResponse1.setBookTicket((BookTicket) bookTickets.get(0));
        // An error field on the first reply stops the chain before any further request is sent,
        // and its message is shown in a popup.
        if (response.body().getError() == null) {
            RetrofitClient.getRetroFitService().BookTicket((BookTicket) bookTickets.get(1))
                    .enqueue(new FiveTicketSecondCallback(this, bookticketResponse1));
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
        // A network failure on the first request only resets the UI; no invoice opens and no
        // message is shown.
        passengerDilog.done.setEnabled(true);
        fragment.dismissProgressDialog();
        dialog.dismiss();
    }
}
