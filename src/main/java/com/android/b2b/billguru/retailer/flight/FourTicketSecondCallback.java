package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of the four-ticket chain: it keeps the first response and books the third ticket,
 * index 2.
 */
class FourTicketSecondCallback implements Callback<BookticketResponse> {
    final FourTicketCallback parent;
    final BookticketResponse bookticketResponse1;

    FourTicketSecondCallback(FourTicketCallback parent, BookticketResponse bookticketResponse1) {
        this.parent = parent;
        this.bookticketResponse1 = bookticketResponse1;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call1, Response<BookticketResponse> response1) {
        // The second response is not checked for an error before the next booking.
        BookticketResponse bookticketResponse2 = response1.body();
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) parent.bookTickets.get(2))
                .enqueue(new FourTicketThirdCallback(this, bookticketResponse2));
    }

    /**
     * A failure resets the root's UI and ends the chain; tickets already booked are not rolled
     * back here.
     */
    @Override
    public void onFailure(Call<BookticketResponse> call1, Throwable t) {
        parent.passengerDilog.done.setEnabled(true);
        parent.fragment.dismissProgressDialog();
        parent.dialog.dismiss();
    }
}
