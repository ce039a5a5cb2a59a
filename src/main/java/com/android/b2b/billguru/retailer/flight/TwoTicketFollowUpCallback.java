/*
 * Handles the reply to the second booking of a two-ticket chain, and both of its methods end the
 * chain. It opens the invoice through gotoInvoice1 with the first response and, when present, the
 * second. It then re-enables the done button and closes the progress indicator and dialog held by
 * the TwoTicketCallback root.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TwoTicketFollowUpCallback implements Callback<BookticketResponse> {
    /**
     * Root of the chain, owning the fragment, confirmation binding and dialog.
     */
    private final TwoTicketCallback parent;
    private final BookticketResponse bookticketResponse1;

    TwoTicketFollowUpCallback(TwoTicketCallback parent, BookticketResponse bookticketResponse1) {
        this.parent = parent;
        this.bookticketResponse1 = bookticketResponse1;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call1, Response<BookticketResponse> response1) {
        // A second response with an error field is passed on, and the invoice shows its error.
        BookticketResponse bookticketResponse2 = response1.body();
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(bookticketResponse1);
        // Only the body is checked here, not the HTTP status. Example: a 500 reply whose body is
        // null gives a one-ticket invoice, while any non-null body is added as the second entry.
        if (bookticketResponse2 != null) {
            tickets.add(bookticketResponse2);
        }
        parent.fragment.gotoInvoice1(tickets);
        parent.passengerDilog.done.setEnabled(true);
        parent.fragment.dismissProgressDialog();
        parent.dialog.dismiss();
    }

    /**
     * The first ticket stays booked when the second fails, so the invoice opens with it alone.
     */
    @Override
    public void onFailure(Call<BookticketResponse> call1, Throwable t) {
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(bookticketResponse1);
        parent.fragment.gotoInvoice1(tickets);
        parent.passengerDilog.done.setEnabled(true);
        parent.fragment.dismissProgressDialog();
        parent.dialog.dismiss();
    }
}
