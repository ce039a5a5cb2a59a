/*
 * Handles the reply to the fourth booking in the five-ticket chain. A successful reply with a body
 * sends the fifth request, at index 4 of the root's list, to FiveTicketFifthCallback along with
 * this response. Any other outcome ends the chain with an invoice of the first three tickets and
 * resets the UI on the root.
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

class FiveTicketFourthCallback implements Callback<BookticketResponse> {
    /**
     * parent holds the second response, parent.parent the first, and parent.parent.parent is the
     * FiveTicketCallback root with the booking list and UI.
     */
    final FiveTicketThirdCallback parent;
    final BookticketResponse bookticketResponse3;

    FiveTicketFourthCallback(FiveTicketThirdCallback parent, BookticketResponse bookticketResponse3) {
        this.parent = parent;
        this.bookticketResponse3 = bookticketResponse3;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call3, Response<BookticketResponse> response3) {
        // The chain goes on only when the fourth response succeeded with a body.
        BookticketResponse bookticketResponse4 = response3.body();
        if (!response3.isSuccessful() || bookticketResponse4 == null) {
            // Passing null for the Throwable works because onFailure does not read it.
            onFailure(call3, null);
            return;
        }
        // The fifth request is sent only after this fourth reply, so bookings reach the server
        // strictly one at a time.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) parent.parent.parent.bookTickets.get(4))
                .enqueue(new FiveTicketFifthCallback(this, bookticketResponse4));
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
