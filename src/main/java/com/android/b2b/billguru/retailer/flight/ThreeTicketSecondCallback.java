/*
 * Handles the reply to the second booking of the three-ticket chain. A successful reply with a
 * body sends the third request, at index 2 of the root's list, to ThreeTicketThirdCallback along
 * with this response. Any other outcome goes to onFailure, which ends the chain with an invoice of
 * the first ticket and resets the root's UI.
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

class ThreeTicketSecondCallback implements Callback<BookticketResponse> {
    /**
     * Root of the chain, holding the fragment, dialogs and booking list.
     */
    final ThreeTicketCallback parent;
    /**
     * First response, with its request attached by the root.
     */
    final BookticketResponse bookticketResponse1;

    ThreeTicketSecondCallback(ThreeTicketCallback parent, BookticketResponse bookticketResponse1) {
        this.parent = parent;
        this.bookticketResponse1 = bookticketResponse1;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call1, Response<BookticketResponse> response1) {
        // A failed second booking ends the chain here, the same way as a network failure.
        BookticketResponse bookticketResponse2 = response1.body();
        if (!response1.isSuccessful() || bookticketResponse2 == null) {
            onFailure(call1, new IllegalStateException("Second booking failed"));
            return;
        }
        // The third request is sent only now, so requests reach the server one at a time.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) parent.bookTickets.get(2))
                .enqueue(new ThreeTicketThirdCallback(this, bookticketResponse2));
    }

    @Override
    public void onFailure(Call<BookticketResponse> call1, Throwable t) {
        // The first ticket, already booked, still goes to the invoice.
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(bookticketResponse1);
        parent.fragment.gotoInvoice1(tickets);
        parent.passengerDilog.done.setEnabled(true);
        parent.fragment.dismissProgressDialog();
        parent.dialog.dismiss();
    }
}
