package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second callback in the chain. It holds the first response and books ticket 2.
 */
class FinalBookingFragment$6$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$6 this$1;
    final BookticketResponse val$bookticketResponse1;

    FinalBookingFragment$6$1(FinalBookingFragment$6 this$1, BookticketResponse bookticketResponse) {
        this.this$1 = this$1;
        this.val$bookticketResponse1 = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse2 = response.body();
        // The error field of ticket 1's response is not checked, so booking goes on to ticket 2
        // regardless.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.this$1.val$bookTickets.get(2)).enqueue(new FinalBookingFragment$6$1$1(this, bookticketResponse2));
    }

    /**
     * A network failure stops the chain. The done button is re-enabled so the user can try again.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        this.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$1.this$0.dismissProgressDialog();
        this.this$1.val$dialog.dismiss();
    }
}
