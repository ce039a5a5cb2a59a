/*
 * Receives the response for ticket 3 and sends ticket 4, passing that response and itself to the
 * fifth callback. The list and UI are reached through three parent hops up to the object that
 * holds bookTickets.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fourth callback in the chain. It holds response 3 and books ticket 4, so the list needs at least
 * six entries.
 */
class SixTicketFourthCallback implements Callback<BookticketResponse> {
    final SixTicketThirdCallback parent;
    final BookticketResponse bookticketResponse3;

    SixTicketFourthCallback(SixTicketThirdCallback parent, BookticketResponse bookticketResponse3) {
        this.parent = parent;
        this.bookticketResponse3 = bookticketResponse3;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        // A null body is not caught here and travels on with the chain.
        BookticketResponse bookticketResponse4 = response.body();
        // Each step passes its response down through the nested callbacks, so the last callback
        // can reach all six.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.parent.parent.parent.bookTickets.get(4)).enqueue(new SixTicketFifthCallback(this, bookticketResponse4));
    }

    /**
     * A failure stops the chain and resets only the UI. Tickets already booked stay booked.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        // The same three hops reach the dialogs, which are closed so the screen stops waiting.
        this.parent.parent.parent.passengerDilog.done.setEnabled(true);
        this.parent.parent.parent.fragment.dismissProgressDialog();
        this.parent.parent.parent.dialog.dismiss();
    }
}
