/*
 * Handles the reply to the last booking of the four-ticket chain, and both of its methods end the
 * chain. A successful reply with a body opens the invoice with all four responses in booking
 * order; any other outcome opens it with the first three. Both paths re-enable the done button and
 * close the progress indicator and dialog on the root.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FourTicketFourthCallback implements Callback<BookticketResponse> {
    /**
     * Third-step callback: parent holds the second response, parent.parent the first, and
     * parent.parent.parent is the FourTicketCallback root.
     */
    private final FourTicketThirdCallback parent;
    private final BookticketResponse bookticketResponse3;

    FourTicketFourthCallback(FourTicketThirdCallback parent, BookticketResponse bookticketResponse3) {
        this.parent = parent;
        this.bookticketResponse3 = bookticketResponse3;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call3, Response<BookticketResponse> response3) {
        // An unsuccessful or empty fourth response ends the chain; the invoice shows the first
        // three.
        BookticketResponse bookticketResponse4 = response3.body();
        // Example: an HTTP 400 reply fails isSuccessful, so onFailure runs and the invoice shows
        // three tickets.
        if (!response3.isSuccessful() || bookticketResponse4 == null) {
            // onFailure ignores its Throwable, so null is passed.
            onFailure(call3, null);
            return;
        }
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.parent.bookticketResponse1);
        tickets.add(parent.bookticketResponse2);
        tickets.add(bookticketResponse3);
        tickets.add(bookticketResponse4);
        parent.parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.parent.fragment.dismissProgressDialog();
        parent.parent.parent.dialog.dismiss();
    }

    @Override
    public void onFailure(Call<BookticketResponse> call3, Throwable t) {
        // The three tickets already booked still go to the invoice.
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.parent.bookticketResponse1);
        tickets.add(parent.bookticketResponse2);
        tickets.add(bookticketResponse3);
        parent.parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.parent.fragment.dismissProgressDialog();
        parent.parent.parent.dialog.dismiss();
    }
}
