/*
 * Handles the reply to the fifth and last booking of the five-ticket chain, and both of its
 * methods end the chain. Each gathers the responses stored along the chain into a list in booking
 * order, opens the invoice through gotoInvoice1, re-enables the done button, and closes the
 * progress indicator and dialog on the root.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FiveTicketFifthCallback implements Callback<BookticketResponse> {
    /**
     * parent holds the third response, parent.parent the second, parent.parent.parent the first,
     * and four hops reach the FiveTicketCallback root that owns the fragment and dialogs.
     */
    private final FiveTicketFourthCallback parent;
    /**
     * Fourth response, already checked by the previous step as successful and non-null.
     */
    private final BookticketResponse bookticketResponse4;

    FiveTicketFifthCallback(FiveTicketFourthCallback parent, BookticketResponse bookticketResponse4) {
        this.parent = parent;
        this.bookticketResponse4 = bookticketResponse4;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call4, Response<BookticketResponse> response4) {
        // The fifth response is added only when the call succeeded with a body.
        BookticketResponse bookticketResponse5 = response4.isSuccessful() ? response4.body() : null;
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.parent.parent.bookticketResponse1);
        tickets.add(parent.parent.bookticketResponse2);
        tickets.add(parent.bookticketResponse3);
        tickets.add(bookticketResponse4);
        // Example: if the fifth call returns HTTP 500, the list holds four responses and the
        // invoice shows four tickets.
        if (bookticketResponse5 != null) {
            tickets.add(bookticketResponse5);
        }
        parent.parent.parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.parent.parent.fragment.dismissProgressDialog();
        parent.parent.parent.parent.dialog.dismiss();
    }

    @Override
    public void onFailure(Call<BookticketResponse> call4, Throwable t) {
        // The four tickets already booked still go to the invoice.
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.parent.parent.bookticketResponse1);
        tickets.add(parent.parent.bookticketResponse2);
        tickets.add(parent.bookticketResponse3);
        tickets.add(bookticketResponse4);
        parent.parent.parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.parent.parent.fragment.dismissProgressDialog();
        parent.parent.parent.parent.dialog.dismiss();
    }
}
