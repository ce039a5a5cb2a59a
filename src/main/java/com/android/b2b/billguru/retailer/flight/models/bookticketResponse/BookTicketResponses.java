/*
 * Gson maps the BookTicketResponse key to a list with one item per ticket. Because it is
 * Serializable, the whole result can be passed between screens.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The result part of a book-ticket reply: one entry per booked ticket.
 */
public class BookTicketResponses implements Serializable {

	@SerializedName("BookTicketResponse")
	private List<BookTicketResponseItem> bookTicketResponse;

	public void setBookTicketResponse(List<BookTicketResponseItem> bookTicketResponse){
		this.bookTicketResponse = bookTicketResponse;
	}

	public List<BookTicketResponseItem> getBookTicketResponse(){
		return bookTicketResponse;
	}
}
