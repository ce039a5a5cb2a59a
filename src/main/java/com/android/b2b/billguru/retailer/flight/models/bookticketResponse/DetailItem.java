/*
 * Holds one ticket detail entry with a frequent flyer number, a ticket number and a segment
 * sequence value, which Gson reads from the keys FreqFlyerNo, TicketNumber and SegmentSeqNo.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailItem implements Serializable {

	@SerializedName("FreqFlyerNo")
	private String freqFlyerNo;

	@SerializedName("TicketNumber")
	private String ticketNumber;

	/**
	 * Typed as Object, so Gson chooses the Java type from the JSON: a number such as 2 arrives as
	 * Double 2.0 and a string as String, and toString then prints '2.0' in quotes.
	 */
	@SerializedName("SegmentSeqNo")
	private Object segmentSeqNo;

	public void setFreqFlyerNo(String freqFlyerNo){
		this.freqFlyerNo = freqFlyerNo;
	}

	public String getFreqFlyerNo(){
		return freqFlyerNo;
	}

	public void setTicketNumber(String ticketNumber){
		this.ticketNumber = ticketNumber;
	}

	public String getTicketNumber(){
		return ticketNumber;
	}

	public void setSegmentSeqNo(Object segmentSeqNo){
		this.segmentSeqNo = segmentSeqNo;
	}

	public Object getSegmentSeqNo(){
		return segmentSeqNo;
	}

	@Override
 	public String toString(){
		return 
			"DetailItem{" + 
			"freqFlyerNo = '" + freqFlyerNo + '\'' + 
			",ticketNumber = '" + ticketNumber + '\'' + 
			",segmentSeqNo = '" + segmentSeqNo + '\'' + 
			"}";
		}
}
