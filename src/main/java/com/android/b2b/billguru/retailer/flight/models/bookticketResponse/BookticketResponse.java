/*
 * Top-level wrapper for a ticket booking reply: Gson fills the nested BookTicketResponses object
 * and the Error string, and a BookTicket value can be attached afterwards through setBookTicket.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookticketResponse implements Serializable {


    @SerializedName("BookTicketResponses")
    private BookTicketResponses bookTicketResponses;

    /**
     * Has no SerializedName, so Gson matches it only against a JSON key spelled exactly
     * bookTicket, and toString leaves it out.
     */
    private BookTicket bookTicket;

    /**
     * Stays null unless the reply carries an Error key.
     */
    @SerializedName("Error")
    private String error;

    public void setBookTicketResponses(BookTicketResponses bookTicketResponses){
        this.bookTicketResponses = bookTicketResponses;
    }

    public BookTicketResponses getBookTicketResponses(){
        return bookTicketResponses;
    }

    public BookTicket getBookTicket() {
        return bookTicket;
    }

    public void setBookTicket(BookTicket bookTicket) {
        this.bookTicket = bookTicket;
    }

    public String getError(){
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString(){
        return
                "BookticketResponse{" +
                        "bookTicketResponses=" + bookTicketResponses +
                        ", error='" + error + '\'' +
                        "}";
    }
}
