/*
 * Handles a booking reply in a six-request chain, then sends the booking for ticket index 2 with a
 * SixTicketThirdCallback that keeps this object as its parent. Each link stores only its
 * predecessor's response, so later links reach earlier responses by walking parent fields back.
 * They reach the shared fragment, dialogs and ticket list the same way, back to the
 * SixTicketCallback.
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

/**
 * Second callback in the chain. It holds the first response and books ticket 2.
 */
class SixTicketSecondCallback implements Callback<BookticketResponse> {
    final SixTicketCallback parent;
    /**
     * Response from the earlier booking, passed in by SixTicketCallback. It is the only response
     * this link can put on the invoice if the chain stops here.
     */
    final BookticketResponse bookticketResponse1;

    SixTicketSecondCallback(SixTicketCallback parent, BookticketResponse bookticketResponse1) {
        this.parent = parent;
        this.bookticketResponse1 = bookticketResponse1;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse2 = response.body();
        // An unsuccessful or empty response stops the chain; otherwise booking goes on to ticket 2.
        if (!response.isSuccessful() || bookticketResponse2 == null) {
            // Passing a null throwable reuses the failure path, so a rejected or empty reply is
            // handled exactly like a network failure.
            onFailure(call, null);
            return;
        }
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.parent.bookTickets.get(2)).enqueue(new SixTicketThirdCallback(this, bookticketResponse2));
    }

    /**
     * A failure stops the chain. The first ticket, already booked, still goes to the invoice.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        List list = new ArrayList();
        list.add(this.bookticketResponse1);
        // The invoice gets a one-element list, and it is opened before the button is re-enabled
        // and the dialogs close.
        this.parent.fragment.gotoInvoice1(list);
        this.parent.passengerDilog.done.setEnabled(true);
        this.parent.fragment.dismissProgressDialog();
        this.parent.dialog.dismiss();
    }
}
