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
class FinalBookingFragment$6$1$1$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$6$1$1 this$3;
    final BookticketResponse val$bookticketResponse3;

    FinalBookingFragment$6$1$1$1(FinalBookingFragment$6$1$1 this$3, BookticketResponse bookticketResponse) {
        this.this$3 = this$3;
        this.val$bookticketResponse3 = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse4 = response.body();
        // Each step passes its response down through the nested callbacks, so the last callback
        // can reach all six.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.this$3.this$2.this$1.val$bookTickets.get(4)).enqueue(new FinalBookingFragment$6$1$1$1$1(this, bookticketResponse4));
    }

    /**
     * A failure stops the chain and resets only the UI. Tickets already booked stay booked.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        this.this$3.this$2.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$3.this$2.this$1.this$0.dismissProgressDialog();
        this.this$3.this$2.this$1.val$dialog.dismiss();
    }
}
