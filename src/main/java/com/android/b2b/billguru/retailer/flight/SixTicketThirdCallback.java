/*
 * Third link of the six-request booking chain. It receives one booking reply and sends the booking
 * for ticket index 3, handing that reply and itself as parent to a SixTicketFourthCallback. The
 * ticket list, fragment and dialogs are reached two parent hops up, on the SixTicketCallback.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third callback in the chain. It holds response 2 and books ticket 3.
 */
class SixTicketThirdCallback implements Callback<BookticketResponse> {
    final SixTicketSecondCallback parent;
    /**
     * Response carried in by SixTicketSecondCallback. Later links read it back through their
     * parent chain.
     */
    final BookticketResponse bookticketResponse2;

    SixTicketThirdCallback(SixTicketSecondCallback parent, BookticketResponse bookticketResponse2) {
        this.parent = parent;
        this.bookticketResponse2 = bookticketResponse2;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse3 = response.body();
        // The response body goes into the next callback unchecked. A null body is passed along as
        // null.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.parent.parent.bookTickets.get(3)).enqueue(new SixTicketFourthCallback(this, bookticketResponse3));
    }

    /**
     * On failure the done button, progress dialog and confirmation dialog are restored. No error
     * message is shown.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        // Two hops up, through SixTicketSecondCallback, reach the SixTicketCallback that owns the
        // button and both dialogs.
        this.parent.parent.passengerDilog.done.setEnabled(true);
        this.parent.parent.fragment.dismissProgressDialog();
        this.parent.parent.dialog.dismiss();
    }
}
