/*
 * Handles the reply to the third booking in the five-ticket chain. On a successful reply with a
 * body it sends the fourth request, at index 3 of the root's list (reached as
 * parent.parent.bookTickets), and passes this response on to FiveTicketFourthCallback. Otherwise
 * the invoice opens with the first two responses.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FiveTicketThirdCallback implements Callback<BookticketResponse> {
    /**
     * Second-step callback; it holds the first response, and its own parent is the
     * FiveTicketCallback root.
     */
    final FiveTicketSecondCallback parent;
    final BookticketResponse bookticketResponse2;

    FiveTicketThirdCallback(FiveTicketSecondCallback parent, BookticketResponse bookticketResponse2) {
        this.parent = parent;
        this.bookticketResponse2 = bookticketResponse2;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call2, Response<BookticketResponse> response2) {
        // The third response is used only when it succeeded and carries a body.
        BookticketResponse bookticketResponse3 = response2.body();
        if (!response2.isSuccessful() || bookticketResponse3 == null) {
            // onFailure does not read its Throwable, so null is passed for an unusable reply.
            onFailure(call2, null);
            return;
        }
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) parent.parent.bookTickets.get(3))
                .enqueue(new FiveTicketFourthCallback(this, bookticketResponse3));
    }

    /**
     * A failure opens the invoice with the two tickets already booked, resets the root UI two
     * levels up and ends the chain.
     */
    @Override
    public void onFailure(Call<BookticketResponse> call2, Throwable t) {
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.bookticketResponse1);
        tickets.add(bookticketResponse2);
        parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.fragment.dismissProgressDialog();
        parent.parent.dialog.dismiss();
    }
}
