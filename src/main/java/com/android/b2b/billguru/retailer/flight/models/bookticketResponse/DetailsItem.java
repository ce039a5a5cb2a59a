/*
 * Read-only passenger record filled by Gson. There are no setters, so values come only from
 * deserialization. Age is kept as the string sent, not a number.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One passenger of a booked ticket: name, age and ticket number.
 */
public class DetailsItem implements Serializable {

	@SerializedName("Title")
	private String title;

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("LastName")
	private String lastName;

	@SerializedName("Age")
	private String age;

	@SerializedName("TicketNumber")
	private String ticketNumber;

	public String getTitle(){
		return title;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getAge(){
		return age;
	}

	public String getTicketNumber(){
		return ticketNumber;
	}
}
