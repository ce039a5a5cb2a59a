/*
 * Ends the six-request booking chain. When the last reply arrives it gathers all six responses,
 * each stored one link further back, and hands them to the fragment's invoice. It then restores
 * the UI owned by the first link. The fragment, dialogs and ticket list live only on that
 * SixTicketCallback, five parent hops up.
 */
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
class SixTicketSixthCallback implements Callback<BookticketResponse> {
    final SixTicketFifthCallback parent;
    /**
     * Response carried in by SixTicketFifthCallback, the link before this one.
     */
    final BookticketResponse bookticketResponse5;

    SixTicketSixthCallback(SixTicketFifthCallback parent, BookticketResponse bookticketResponse5) {
        this.parent = parent;
        this.bookticketResponse5 = bookticketResponse5;
    }

    public void onResponse(Call<BookticketResponse> call, Response<BookticketResponse> response) {
        // The body is not checked, so a failed or empty reply adds null as the sixth list entry
        // rather than stopping the invoice.
        BookticketResponse bookticketResponse6 = response.body();
        // Responses are collected in booking order, ticket 0 through 5, so index i in the list
        // matches ticket i.
        List list = new ArrayList();
        // Each parent hop goes one link back. Four hops reach SixTicketSecondCallback, which holds
        // response 1, and one more reaches SixTicketCallback with the UI state.
        list.add(this.parent.parent.parent.parent.bookticketResponse1);
        list.add(this.parent.parent.parent.bookticketResponse2);
        list.add(this.parent.parent.bookticketResponse3);
        list.add(this.parent.bookticketResponse4);
        list.add(bookticketResponse5);
        list.add(bookticketResponse6);
        // Moves to the invoice first. The button and dialogs are restored afterwards in the same
        // callback.
        this.parent.parent.parent.parent.parent.fragment.gotoInvoice1(list);
        this.parent.parent.parent.parent.parent.passengerDilog.done.setEnabled(true);
        this.parent.parent.parent.parent.parent.fragment.dismissProgressDialog();
        this.parent.parent.parent.parent.parent.dialog.dismiss();
    }

    /**
     * A failure on the last ticket still leaves the earlier five booked. Only the UI is reset
     * here.
     */
    public void onFailure(Call<BookticketResponse> call, Throwable throwable) {
        this.parent.parent.parent.parent.parent.passengerDilog.done.setEnabled(true);
        this.parent.parent.parent.parent.parent.fragment.dismissProgressDialog();
        this.parent.parent.parent.parent.parent.dialog.dismiss();
    }
}
