/*
 * Handles the reply to a single-ticket booking. It closes the progress indicator, then either
 * opens the invoice with the response plus the request's address, email and mobile number, or
 * shows an error popup. The passed dialog is dismissed on every reply, and a network failure also
 * closes the host activity. bookTicket must be the request that was sent, since its contact fields
 * feed the invoice.
 */
package com.android.b2b.billguru.retailer.flight;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.databinding.FlightConfirmationDilogBinding;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BookingCallback implements Callback<BookticketResponse> {
    private final FinalBookingFragment fragment;
    private final FlightConfirmationDilogBinding passengerDilog;
    private final BookTicket bookTicket;
    private final AlertDialog dialog;

    BookingCallback(FinalBookingFragment fragment, FlightConfirmationDilogBinding passengerDilog, BookTicket bookTicket, AlertDialog dialog) {
        this.fragment = fragment;
        this.passengerDilog = passengerDilog;
        this.bookTicket = bookTicket;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        // The progress indicator is closed first so it goes away whichever branch follows.
        fragment.dismissProgressDialog();

        Log.d("Flight response****", String.valueOf(response.body()));
        if (response.isSuccessful()) {
            BookticketResponse bookticketResponse = response.body();
            // A non-null list of booking responses marks success; the whole response, not that
            // list, is wrapped in a one-item list because gotoInvoice takes a list.
            if (bookticketResponse.getBookTicketResponses() != null) {
                passengerDilog.done.setEnabled(true);
                List<BookticketResponse> tickets = new ArrayList<>();
                tickets.add(bookticketResponse);
                fragment.gotoInvoice(tickets, bookTicket.getAddress(),
                        bookTicket.getEmail(), bookTicket.getMobileNo());
            } else if (bookticketResponse.getError() != null) {
                dialog.dismiss();
                Utils.showPopUpMessage(fragment.getContext(), "Error", bookticketResponse.getError());
                passengerDilog.done.setEnabled(true);
                Log.d("Error***", bookticketResponse.getError());
                passengerDilog.done.setEnabled(true);
            }
            // Runs after either inner branch, including when the body has neither responses nor an
            // error; in that case no popup appears and the done button is left unchanged.
            dialog.dismiss();
        } else {
            dialog.dismiss();
            Utils.showPopUpMessage(fragment.getContext(), "Error", "Error occure while booking flight");
            passengerDilog.done.setEnabled(true);
        }
    }

    @Override
    public void onFailure(Call<BookticketResponse> call, Throwable t) {
        fragment.dismissProgressDialog();
        // getMessage may be null, so the exception's toString is shown instead.
        Toast.makeText(fragment.getContext(), t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT).show();
        dialog.dismiss();

        // The fragment must be hosted by a BookTicketActivity for the cast below, which closes
        // that activity after the UI is reset.
        passengerDilog.done.setEnabled(true);
        ((BookTicketActivity) this.fragment.getActivity()).finish();
    }
}
