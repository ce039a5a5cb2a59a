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
class FinalBookingFragment$6 implements Callback<BookticketResponse> {
    final FinalBookingFragment this$0;
    final List val$bookTickets;
    final AlertDialog val$dialog;
    final FlightConfirmationDilogBinding val$passengerDilog;

    FinalBookingFragment$6(FinalBookingFragment finalBookingFragment, List bookTickets,
            FlightConfirmationDilogBinding flightConfirmationDilogBinding, AlertDialog alertDialog) {
        this.this$0 = finalBookingFragment;
        this.val$bookTickets = bookTickets;
        this.val$passengerDilog = flightConfirmationDilogBinding;
        this.val$dialog = alertDialog;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse1 = response.body();
        if (bookticketResponse1 == null) {
            val$passengerDilog.done.setEnabled(true);
            this$0.dismissProgressDialog();
            val$dialog.dismiss();
            return;
        }
        // Only the first response is checked for a server error. Later steps go on whatever their
        // error field says.
        if (response.body().getError() == null) {
            Call<BookticketResponse> call1 = RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.val$bookTickets.get(1));
            // Attaches ticket 0 to its response before the chain goes on, so the invoice can match
            // the response to its ticket.
            bookticketResponse1.setBookTicket((BookTicket) this.val$bookTickets.get(0));
            call1.enqueue(new FinalBookingFragment$6$1(this, bookticketResponse1));
            return;
        }
        // On a server error from the first booking nothing else is sent. The dialogs close and the
        // error is shown.
        val$dialog.dismiss();
        this$0.dismissProgressDialog();
        Utils.showPopUpMessage(this$0.getContext(), "Error", response.body().getError());
        val$passengerDilog.done.setEnabled(true);
        Log.d("Error***", response.body().getError());
        val$passengerDilog.done.setEnabled(true);
    }

    /**
     * A network failure on the first request resets only the UI. No message is shown.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        val$passengerDilog.done.setEnabled(true);
        this$0.dismissProgressDialog();
        val$dialog.dismiss();
    }
}
