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
class FinalBookingFragment$6$1$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$6$1 this$2;
    final BookticketResponse val$bookticketResponse2;

    FinalBookingFragment$6$1$1(FinalBookingFragment$6$1 this$2, BookticketResponse bookticketResponse) {
        this.this$2 = this$2;
        this.val$bookticketResponse2 = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse3 = response.body();
        // The response body goes into the next callback unchecked. A null body is passed along as
        // null.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.this$2.this$1.val$bookTickets.get(3)).enqueue(new FinalBookingFragment$6$1$1$1(this, bookticketResponse3));
    }

    /**
     * On failure the done button, progress dialog and confirmation dialog are restored. No error
     * message is shown.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        this.this$2.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$2.this$1.this$0.dismissProgressDialog();
        this.this$2.this$1.val$dialog.dismiss();
    }
}
