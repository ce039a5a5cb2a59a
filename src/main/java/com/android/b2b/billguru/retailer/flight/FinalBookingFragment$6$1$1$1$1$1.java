package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last link of the six-ticket booking chain. It runs after ticket 5 (the sixth ticket) has been
 * booked.
 */
class FinalBookingFragment$6$1$1$1$1$1 implements Callback<BookticketResponse> {
    final FinalBookingFragment$6$1$1$1$1 this$5;
    final BookticketResponse val$bookticketResponse5;

    FinalBookingFragment$6$1$1$1$1$1(FinalBookingFragment$6$1$1$1$1 this$5, BookticketResponse bookticketResponse) {
        this.this$5 = this$5;
        this.val$bookticketResponse5 = bookticketResponse;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        BookticketResponse bookticketResponse6 = response.body();
        // Responses are collected in booking order, ticket 0 through 5, so index i in the list
        // matches ticket i.
        List list = new ArrayList();
        list.add(this.this$5.this$4.this$3.this$2.val$bookticketResponse1);
        list.add(this.this$5.this$4.this$3.val$bookticketResponse2);
        list.add(this.this$5.this$4.val$bookticketResponse3);
        list.add(this.this$5.val$bookticketResponse4);
        list.add(val$bookticketResponse5);
        list.add(bookticketResponse6);
        // Moves to the invoice first. The button and dialogs are restored afterwards in the same
        // callback.
        this.this$5.this$4.this$3.this$2.this$1.this$0.gotoInvoice1(list);
        this.this$5.this$4.this$3.this$2.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$5.this$4.this$3.this$2.this$1.this$0.dismissProgressDialog();
        this.this$5.this$4.this$3.this$2.this$1.val$dialog.dismiss();
    }

    /**
     * A failure on the last ticket still leaves the earlier five booked. Only the UI is reset
     * here.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        this.this$5.this$4.this$3.this$2.this$1.val$passengerDilog.done.setEnabled(true);
        this.this$5.this$4.this$3.this$2.this$1.this$0.dismissProgressDialog();
        this.this$5.this$4.this$3.this$2.this$1.val$dialog.dismiss();
    }
}
