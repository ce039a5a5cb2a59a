/*
 * Handles the reply to the third booking in the four-ticket chain. A successful reply with a body
 * sends the fourth request, at index 3 of the root's list, to FourTicketFourthCallback together
 * with this response. Otherwise the chain ends here with an invoice of the first two tickets and
 * the root's UI reset.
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

class FourTicketThirdCallback implements Callback<BookticketResponse> {
    /**
     * Second-step callback; it holds the first response, and its parent is the FourTicketCallback
     * root.
     */
    final FourTicketSecondCallback parent;
    final BookticketResponse bookticketResponse2;

    FourTicketThirdCallback(FourTicketSecondCallback parent, BookticketResponse bookticketResponse2) {
        this.parent = parent;
        this.bookticketResponse2 = bookticketResponse2;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call2, Response<BookticketResponse> response2) {
        // The chain stops here if the third response is unsuccessful or empty.
        BookticketResponse bookticketResponse3 = response2.body();
        if (!response2.isSuccessful() || bookticketResponse3 == null) {
            // Null is passed because onFailure does not read the Throwable.
            onFailure(call2, null);
            return;
        }
        // Sending the next request only from here keeps the bookings strictly sequential.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) parent.parent.bookTickets.get(3))
                .enqueue(new FourTicketFourthCallback(this, bookticketResponse3));
    }

    @Override
    public void onFailure(Call<BookticketResponse> call2, Throwable t) {
        // The two tickets already booked still go to the invoice.
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.bookticketResponse1);
        tickets.add(bookticketResponse2);
        parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.fragment.dismissProgressDialog();
        parent.parent.dialog.dismiss();
    }
}
