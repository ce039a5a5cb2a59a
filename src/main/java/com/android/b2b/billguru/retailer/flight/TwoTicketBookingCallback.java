/*
 * Starts the two-ticket booking chain from the reply to ticket 0. On success it tags the response
 * with its ticket and sends ticket 1 with a TwoTicketSecondCallback. That callback reads the
 * fragment, dialogs and binding back through its parent field. A null body, a server error or a
 * network failure ends the chain here and leaves the done button usable again.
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
 * Callback for the first booking request of a two-ticket flow. It keeps the ticket list,
 * confirmation dialog binding and dialog so it can go on to the second booking or restore the UI.
 */
class TwoTicketBookingCallback implements Callback<BookticketResponse> {
    final FinalBookingFragment fragment;
    /**
     * Raw list of BookTicket requests in booking order. Entries are cast to BookTicket when read.
     */
    final List bookTickets;
    final AlertDialog dialog;
    final FlightConfirmationDilogBinding passengerDilog;

    TwoTicketBookingCallback(FinalBookingFragment fragment, List bookTickets,
            FlightConfirmationDilogBinding passengerDilog, AlertDialog dialog) {
        this.fragment = fragment;
        this.bookTickets = bookTickets;
        this.passengerDilog = passengerDilog;
        this.dialog = dialog;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse = response.body();
        // A null body, as Retrofit gives for an HTTP error status, shows the HTTP status message
        // from response.message() and returns before any ticket is indexed.
        if (bookticketResponse == null) {
            dialog.dismiss();
            fragment.dismissProgressDialog();
            Utils.showPopUpMessage(fragment.getContext(), "Error", response.message());
            passengerDilog.done.setEnabled(true);
            return;
        }
        // Attaches ticket 0 to its response so later steps can tell which ticket each response
        // belongs to. The list must hold at least two tickets, since index 1 is read next.
        bookticketResponse.setBookTicket((BookTicket) this.bookTickets.get(0));
        // Only a null error field counts as success. Any non-null error text, even an empty one,
        // takes the error path below.
        if (bookticketResponse.getError() == null) {
            // The second booking is sent only after the first succeeds. On its own error path this
            // request never re-enables the done button.
            RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.bookTickets.get(1)).enqueue(new TwoTicketSecondCallback(this, bookticketResponse));
            return;
        }
        // On a server error the chain stops here. The dialogs close and the done button is enabled
        // again so the user can retry.
        dialog.dismiss();
        fragment.dismissProgressDialog();
        // The server's error text is shown as the popup body.
        Utils.showPopUpMessage(fragment.getContext(), "Error", response.body().getError());
        passengerDilog.done.setEnabled(true);
        Log.d("Error***", response.body().getError());
        passengerDilog.done.setEnabled(true);
    }

    /**
     * On a network failure no message is shown. Only the dialogs close and the done button is
     * re-enabled.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        passengerDilog.done.setEnabled(true);
        fragment.dismissProgressDialog();
        dialog.dismiss();
    }
}
