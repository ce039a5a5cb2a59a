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
class FinalBookingFragment$6$1$1$1$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$6$1$1$1 this$4;
    final BookticketResponse val$bookticketResponse4;

    FinalBookingFragment$6$1$1$1$1(FinalBookingFragment$6$1$1$1 this$4, BookticketResponse bookticketResponse) {
        this.this$4 = this$4;
        this.val$bookticketResponse4 = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse5 = response.body();
        // The error field is not checked here, so a server error on ticket 4 still moves on to the
        // next ticket.
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.this$4.this$3.this$2.this$1.val$bookTickets.get(5)).enqueue(new FinalBookingFragment$6$1$1$1$1$1(this, bookticketResponse5));
    }

    /**
     * A network failure ends the chain without going to the invoice. Earlier bookings are not
     * undone.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        this.this$4.this$3.this$2.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$4.this$3.this$2.this$1.this$0.dismissProgressDialog();
        this.this$4.this$3.this$2.this$1.val$dialog.dismiss();
    }
}
