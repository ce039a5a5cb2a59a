/*
 * Receives the response for ticket 4 and sends ticket 5, the last index, with a sixth callback
 * that gets both this step and the new response. The shared list and UI sit four parent hops up,
 * in the object that holds bookTickets.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fifth callback in the chain. It holds response 4 and starts booking ticket 5.
 */
class SixTicketFifthCallback implements Callback<BookticketResponse> {
    final SixTicketFourthCallback parent;
    final BookticketResponse bookticketResponse4;

    SixTicketFifthCallback(SixTicketFourthCallback parent, BookticketResponse bookticketResponse4) {
        this.parent = parent;
        this.bookticketResponse4 = bookticketResponse4;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        // The body is not null-checked, so a null here is passed on to the next callback.
        BookticketResponse bookticketResponse5 = response.body();
        // The error field is not checked here, so a server error on ticket 4 still moves on to the
        // next ticket.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.parent.parent.parent.parent.bookTickets.get(5)).enqueue(new SixTicketSixthCallback(this, bookticketResponse5));
    }

    /**
     * A network failure ends the chain without going to the invoice. Earlier bookings are not
     * undone.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        // Done is enabled again, so the user can retry the whole booking.
        this.parent.parent.parent.parent.passengerDilog.done.setEnabled(true);
        this.parent.parent.parent.parent.fragment.dismissProgressDialog();
        this.parent.parent.parent.parent.dialog.dismiss();
    }
}
