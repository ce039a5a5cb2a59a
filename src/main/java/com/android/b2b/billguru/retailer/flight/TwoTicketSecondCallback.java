/*
 * Finishes the two-ticket booking chain. Whatever the reply to ticket 1, it opens the fragment's
 * invoice with response 1, plus response 2 when present. It then re-enables the done button and
 * closes both dialogs held by the TwoTicketBookingCallback parent.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second and last link of the two-ticket booking chain. It holds the first response and opens the
 * invoice with both.
 */
class TwoTicketSecondCallback implements Callback<BookticketResponse> {
    final TwoTicketBookingCallback parent;
    /**
     * Ticket 0's response, already tagged with its BookTicket by the parent before this link was
     * created.
     */
    final BookticketResponse bookticketResponse1;

    TwoTicketSecondCallback(TwoTicketBookingCallback parent, BookticketResponse bookticketResponse1) {
        this.parent = parent;
        this.bookticketResponse1 = bookticketResponse1;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse2 = response.body();
        // Responses are listed in booking order, ticket 0 then ticket 1.
        List list = new ArrayList();
        list.add(this.bookticketResponse1);
        // A null body is left out rather than added, so the invoice list then has one entry
        // instead of two. The HTTP status itself is not checked.
        if (bookticketResponse2 != null) {
            list.add(bookticketResponse2);
        }
        // The invoice opens before the button and dialogs are restored.
        this.parent.fragment.gotoInvoice1(list);
        this.parent.passengerDilog.done.setEnabled(true);
        this.parent.fragment.dismissProgressDialog();
        this.parent.dialog.dismiss();
    }

    /**
     * A failure on the second ticket leaves the first booked. The invoice opens with the first
     * ticket alone and the UI is reset.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        List list = new ArrayList();
        list.add(this.bookticketResponse1);
        this.parent.fragment.gotoInvoice1(list);
        this.parent.passengerDilog.done.setEnabled(true);
        this.parent.fragment.dismissProgressDialog();
        this.parent.dialog.dismiss();
    }
}
