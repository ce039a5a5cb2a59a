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
class FinalBookingFragment$6$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$6 this$1;
    final BookticketResponse val$bookticketResponse1;

    FinalBookingFragment$6$1(FinalBookingFragment$6 this$1, BookticketResponse bookticketResponse) {
        this.this$1 = this$1;
        this.val$bookticketResponse1 = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse2 = response.body();
        // An unsuccessful or empty response stops the chain; otherwise booking goes on to ticket 2.
        if (!response.isSuccessful() || bookticketResponse2 == null) {
            onFailure(call, null);
            return;
        }
        RetrofitClient.getRetroFitService().BookTicket((BookTicket) this.this$1.val$bookTickets.get(2)).enqueue(new FinalBookingFragment$6$1$1(this, bookticketResponse2));
    }

    /**
     * A failure stops the chain. The first ticket, already booked, still goes to the invoice.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        List list = new ArrayList();
        list.add(this.val$bookticketResponse1);
        this.this$1.this$0.gotoInvoice1(list);
        this.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$1.this$0.dismissProgressDialog();
        this.this$1.val$dialog.dismiss();
    }
}
