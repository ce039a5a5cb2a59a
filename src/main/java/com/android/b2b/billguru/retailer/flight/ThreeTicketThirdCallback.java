/*
 * Handles the last reply of the three-ticket chain, and both of its methods end the chain. A
 * successful reply with a body opens the invoice with all three responses in booking order; any
 * other outcome opens it with the first two. Either way the done button is re-enabled and the
 * progress indicator and dialog on the root are closed.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ThreeTicketThirdCallback implements Callback<BookticketResponse> {
    /**
     * Second-step callback: it holds the first response, and its parent is the ThreeTicketCallback
     * root.
     */
    private final ThreeTicketSecondCallback parent;
    private final BookticketResponse bookticketResponse2;

    ThreeTicketThirdCallback(ThreeTicketSecondCallback parent, BookticketResponse bookticketResponse2) {
        this.parent = parent;
        this.bookticketResponse2 = bookticketResponse2;
    }

    @Override
    public void onResponse(Call<BookticketResponse> call2, Response<BookticketResponse> response2) {
        // The third response is used only when it succeeded and carries a body.
        BookticketResponse bookticketResponse3 = response2.body();
        if (!response2.isSuccessful() || bookticketResponse3 == null) {
            // onFailure ignores its Throwable, so null is passed.
            onFailure(call2, null);
            return;
        }
        // Example: three successful replies give the list first, second, third, so the invoice
        // shows three tickets.
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.bookticketResponse1);
        tickets.add(bookticketResponse2);
        tickets.add(bookticketResponse3);
        parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.fragment.dismissProgressDialog();
        parent.parent.dialog.dismiss();
    }

    @Override
    public void onFailure(Call<BookticketResponse> call1, Throwable t) {
        // The two tickets already booked still go to the invoice.
        List<BookticketResponse> tickets = new ArrayList<>();
        tickets.add(parent.bookticketResponse1);
        tickets.add(bookticketResponse2);
        parent.parent.fragment.gotoInvoice1(tickets);
        parent.parent.passengerDilog.done.setEnabled(true);
        parent.parent.fragment.dismissProgressDialog();
        parent.parent.dialog.dismiss();
    }
}
