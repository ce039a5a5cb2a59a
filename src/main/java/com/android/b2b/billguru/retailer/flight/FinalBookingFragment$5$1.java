package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second and last link of the two-ticket booking chain. It holds the first response and opens the
 * invoice with both.
 */
class FinalBookingFragment$5$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$5 this$1;
    final BookticketResponse val$bookticketResponse;

    FinalBookingFragment$5$1(FinalBookingFragment$5 this$1, BookticketResponse bookticketResponse) {
        this.this$1 = this$1;
        this.val$bookticketResponse = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse2 = response.body();
        // Responses are listed in booking order, ticket 0 then ticket 1.
        List list = new ArrayList();
        list.add(this.val$bookticketResponse);
        if (bookticketResponse2 != null) {
            list.add(bookticketResponse2);
        }
        this.this$1.this$0.gotoInvoice1(list);
        this.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$1.this$0.dismissProgressDialog();
        this.this$1.val$dialog.dismiss();
    }

    /**
     * A failure on the second ticket leaves the first booked. The invoice opens with the first
     * ticket alone and the UI is reset.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        List list = new ArrayList();
        list.add(this.val$bookticketResponse);
        this.this$1.this$0.gotoInvoice1(list);
        this.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$1.this$0.dismissProgressDialog();
        this.this$1.val$dialog.dismiss();
    }
}
