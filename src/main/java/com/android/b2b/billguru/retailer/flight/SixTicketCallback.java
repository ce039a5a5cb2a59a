/*
 * Holds the state that every later step reads: the fragment, the ticket list, the confirmation
 * dialog and its binding. Each later callback keeps a parent reference to the step before it, and
 * it walks that chain of parents back to this object for the list and the UI. Each callback also
 * carries the previous response forward, so one response per ticket moves down the chain. Every
 * exit path re-enables Done, hides the progress dialog and closes the confirmation dialog.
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

/**
 * Start of the six-ticket booking flow. Tickets are booked one at a time, each request sent from
 * the previous one's callback. The list must hold at least six tickets.
 */
class SixTicketCallback implements Callback<BookticketResponse> {
    final FinalBookingFragment fragment;
    /**
     * This is a raw list, and entries are cast to BookTicket when read. Index 0 is the ticket
     * whose response arrives here; indexes 1 to 5 are sent by the later steps.
     */
    final List bookTickets;
    final AlertDialog dialog;
    final FlightConfirmationDilogBinding passengerDilog;

    SixTicketCallback(FinalBookingFragment fragment, List bookTickets,
            FlightConfirmationDilogBinding passengerDilog, AlertDialog dialog) {
        this.fragment = fragment;
        this.bookTickets = bookTickets;
        this.passengerDilog = passengerDilog;
        this.dialog = dialog;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse1 = response.body();
        // Retrofit gives a null body for a non-success HTTP status, and then the UI is reset with
        // no message.
        if (bookticketResponse1 == null) {
            passengerDilog.done.setEnabled(true);
            fragment.dismissProgressDialog();
            dialog.dismiss();
            return;
        }
        // Only the first response is checked for a server error. Later steps go on whatever their
        // error field says.
        if (response.body().getError() == null) {
            // Ticket 1 goes next; a list with fewer than two entries throws
            // IndexOutOfBoundsException here.
            Call<BookticketResponse> call1 = RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.bookTickets.get(1));
            // Attaches ticket 0 to its response before the chain goes on, so the invoice can match
            // the response to its ticket.
            bookticketResponse1.setBookTicket((BookTicket) this.bookTickets.get(0));
            // The new callback gets this object as its parent, so it can reach the shared fields.
            call1.enqueue(new SixTicketSecondCallback(this, bookticketResponse1));
            return;
        }
        // On a server error from the first booking nothing else is sent. The dialogs close and the
        // error is shown.
        dialog.dismiss();
        fragment.dismissProgressDialog();
        Utils.showPopUpMessage(fragment.getContext(), "Error", response.body().getError());
        passengerDilog.done.setEnabled(true);
        Log.d("Error***", response.body().getError());
        passengerDilog.done.setEnabled(true);
    }

    /**
     * A network failure on the first request resets only the UI. No message is shown.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        // Re-enabling Done lets the user send the whole booking again.
        passengerDilog.done.setEnabled(true);
        fragment.dismissProgressDialog();
        dialog.dismiss();
    }
}
