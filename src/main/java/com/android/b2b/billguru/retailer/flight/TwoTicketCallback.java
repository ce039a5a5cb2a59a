/*
 * Starts a two-ticket booking. This callback handles the first reply and, when it has no error,
 * sends the second request to TwoTicketFollowUpCallback, which opens the invoice. The follow-up
 * holds this object to reach its fragment, dialog binding and dialog. bookTickets must hold at
 * least two BookTicket entries, read at indexes 0 and 1.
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

class TwoTicketCallback implements Callback<BookticketResponse> {
    final FinalBookingFragment fragment;
    /**
     * Requests in booking order; the field is private, so the follow-up step does not read it.
     */
    private final List bookTickets;
    final FlightConfirmationDilogBinding passengerDilog;
    final AlertDialog dialog;

    TwoTicketCallback(FinalBookingFragment fragment, List bookTickets,
                      FlightConfirmationDilogBinding passengerDilog, AlertDialog dialog) {
        this.fragment = fragment;
        this.bookTickets = bookTickets;
        this.passengerDilog = passengerDilog;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse1 = response.body();
        // No body means no ticket to show, so the UI is reset silently and the second request is
        // not sent.
        if (bookticketResponse1 == null) {
            passengerDilog.done.setEnabled(true);
            fragment.dismissProgressDialog();
            dialog.dismiss();
            return;
        }
        // Only the first response is paired with its request; the second is passed on as received.
        bookticketResponse1.setBookTicket((BookTicket) bookTickets.get(0));
        // An error on the first reply stops the booking before the second request, and its message
        // is shown in a popup.
        if (response.body().getError() == null) {
            RetrofitClient.getRetroFitService().BookTicket((BookTicket) bookTickets.get(1))
                    .enqueue(new TwoTicketFollowUpCallback(this, bookticketResponse1));
        } else {
            dialog.dismiss();
            fragment.dismissProgressDialog();
            Utils.showPopUpMessage(fragment.getContext(), "Error", response.body().getError());
            passengerDilog.done.setEnabled(true);
            Log.d("Error***", response.body().getError());
        }
    }

    @Override
    public void onFailure(Call<BookticketResponse> call, Throwable t) {
        // A network failure on the first request resets the UI without opening an invoice.
        passengerDilog.done.setEnabled(true);
        fragment.dismissProgressDialog();
        dialog.dismiss();
    }
}
