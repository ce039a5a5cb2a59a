/*
 * Carries the booking-level ticket summary of a flight booking response. Gson fills each field
 * from the JSON key in its SerializedName, and callers read the values back through matching
 * getters. Every amount, tax, count and flag is kept as raw text or a raw Object, so nothing is
 * parsed, totalled or checked here and any arithmetic belongs to the caller. Beyond the accessors
 * there is only a toString that lists every field for logging, and being Serializable lets the
 * whole summary be stored or passed as one object.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketDetailsItem implements Serializable {

	/**
	 * Typed Object, like the GST totals and ClientRequestID. Gson turns a JSON number here into a
	 * Double, so a value of 12 reads back as 12.0, while a JSON string stays a String and a null
	 * or absent key gives null.
	 */
	@SerializedName("TotalSwachhBharatCess")
	private Object totalSwachhBharatCess;

	/**
	 * String-typed amounts keep the JSON text unchanged. Gson also accepts a bare JSON number for
	 * a String field and stores its text, so 12 stays "12" rather than becoming 12.0. Callers must
	 * parse it, for example with new BigDecimal, before adding it to other totals, and must handle
	 * null when the key is missing.
	 */
	@SerializedName("TotalAdditionalCharges")
	private String totalAdditionalCharges;

	/**
	 * Infant, Adult and Child are held as text, so any numeric use needs parsing first; null means
	 * the key was absent or null in the response.
	 */
	@SerializedName("Infant")
	private String infant;

	@SerializedName("TotalSkyCafeMealFee")
	private String totalSkyCafeMealFee;

	/**
	 * Held as a String rather than a boolean, so checking it means comparing text. Gson stores a
	 * JSON true here as the text true instead of failing.
	 */
	@SerializedName("IsDomestic")
	private String isDomestic;

	@SerializedName("TotalTicketServiceCharge")
	private String totalTicketServiceCharge;

	@SerializedName("TotalSuppCGST")
	private String totalSuppCGST;

	/**
	 * Kept as the raw text from the response, with no date parsing or time-zone handling, so
	 * callers that sort or format it must parse it themselves.
	 */
	@SerializedName("BookingDateTime")
	private String bookingDateTime;

	@SerializedName("TotalSGST")
	private Object totalSGST;

	/**
	 * Declared Object, so a numeric id arrives as a Double and a text id as a String. Turning it
	 * into text with String.valueOf can therefore yield a form like 12.0 rather than 12.
	 */
	@SerializedName("ClientRequestID")
	private Object clientRequestID;

	@SerializedName("TotalTax")
	private String totalTax;

	@SerializedName("TotalAirportDevelopmentFee")
	private String totalAirportDevelopmentFee;

	@SerializedName("TotalSuppSGST")
	private String totalSuppSGST;

	@SerializedName("Adult")
	private String adult;

	@SerializedName("TicketType")
	private String ticketType;

	@SerializedName("TotalSuppIGST")
	private String totalSuppIGST;

	@SerializedName("Child")
	private String child;

	@SerializedName("TotalPassengerTax")
	private String totalPassengerTax;

	@SerializedName("TotalTicketCommissionAmount")
	private String totalTicketCommissionAmount;

	/**
	 * Free text from the response; nothing here limits it to a set of values, so comparisons
	 * should allow for null.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("TotalIGST")
	private Object totalIGST;

	@SerializedName("TotalPassengerTranFare")
	private String totalPassengerTranFare;

	/**
	 * Unlike ClientRequestID, this identifier is typed String, so it keeps the exact text sent in
	 * the response.
	 */
	@SerializedName("RefNo")
	private String refNo;

	@SerializedName("TotalFuelFee")
	private String totalFuelFee;

	@SerializedName("TotalConvenienceFee")
	private String totalConvenienceFee;

	@SerializedName("TotalCGST")
	private Object totalCGST;

	@SerializedName("TotalAmount")
	private String totalAmount;

	@SerializedName("TotalServiceTax")
	private String totalServiceTax;

	@SerializedName("TotalBaseFare")
	private String totalBaseFare;

	@SerializedName("TotalAirPortFee")
	private String totalAirPortFee;

	@SerializedName("TotalTDSAmount")
	private String totalTDSAmount;

	/**
	 * The accessors spell this as PGTranCharges with a capital P, while the field starts
	 * lower-case; Gson binds by the annotation, so the JSON key must be PGTranCharges.
	 */
	@SerializedName("PGTranCharges")
	private String pGTranCharges;

	@SerializedName("TotalCuteFee")
	private String totalCuteFee;

	@SerializedName("TotalPassengerServiceFee")
	private String totalPassengerServiceFee;

	public void setTotalSwachhBharatCess(Object totalSwachhBharatCess){
		this.totalSwachhBharatCess = totalSwachhBharatCess;
	}

	public Object getTotalSwachhBharatCess(){
		return totalSwachhBharatCess;
	}

	public void setTotalAdditionalCharges(String totalAdditionalCharges){
		this.totalAdditionalCharges = totalAdditionalCharges;
	}

	public String getTotalAdditionalCharges(){
		return totalAdditionalCharges;
	}

	public void setInfant(String infant){
		this.infant = infant;
	}

	public String getInfant(){
		return infant;
	}

	public void setTotalSkyCafeMealFee(String totalSkyCafeMealFee){
		this.totalSkyCafeMealFee = totalSkyCafeMealFee;
	}

	public String getTotalSkyCafeMealFee(){
		return totalSkyCafeMealFee;
	}

	public void setIsDomestic(String isDomestic){
		this.isDomestic = isDomestic;
	}

	public String getIsDomestic(){
		return isDomestic;
	}

	public void setTotalTicketServiceCharge(String totalTicketServiceCharge){
		this.totalTicketServiceCharge = totalTicketServiceCharge;
	}

	public String getTotalTicketServiceCharge(){
		return totalTicketServiceCharge;
	}

	public void setTotalSuppCGST(String totalSuppCGST){
		this.totalSuppCGST = totalSuppCGST;
	}

	public String getTotalSuppCGST(){
		return totalSuppCGST;
	}

	public void setBookingDateTime(String bookingDateTime){
		this.bookingDateTime = bookingDateTime;
	}

	public String getBookingDateTime(){
		return bookingDateTime;
	}

	public void setTotalSGST(Object totalSGST){
		this.totalSGST = totalSGST;
	}

	public Object getTotalSGST(){
		return totalSGST;
	}

	public void setClientRequestID(Object clientRequestID){
		this.clientRequestID = clientRequestID;
	}

	public Object getClientRequestID(){
		return clientRequestID;
	}

	public void setTotalTax(String totalTax){
		this.totalTax = totalTax;
	}

	public String getTotalTax(){
		return totalTax;
	}

	public void setTotalAirportDevelopmentFee(String totalAirportDevelopmentFee){
		this.totalAirportDevelopmentFee = totalAirportDevelopmentFee;
	}

	public String getTotalAirportDevelopmentFee(){
		return totalAirportDevelopmentFee;
	}

	public void setTotalSuppSGST(String totalSuppSGST){
		this.totalSuppSGST = totalSuppSGST;
	}

	public String getTotalSuppSGST(){
		return totalSuppSGST;
	}

	public void setAdult(String adult){
		this.adult = adult;
	}

	public String getAdult(){
		return adult;
	}

	public void setTicketType(String ticketType){
		this.ticketType = ticketType;
	}

	public String getTicketType(){
		return ticketType;
	}

	public void setTotalSuppIGST(String totalSuppIGST){
		this.totalSuppIGST = totalSuppIGST;
	}

	public String getTotalSuppIGST(){
		return totalSuppIGST;
	}

	public void setChild(String child){
		this.child = child;
	}

	public String getChild(){
		return child;
	}

	public void setTotalPassengerTax(String totalPassengerTax){
		this.totalPassengerTax = totalPassengerTax;
	}

	public String getTotalPassengerTax(){
		return totalPassengerTax;
	}

	public void setTotalTicketCommissionAmount(String totalTicketCommissionAmount){
		this.totalTicketCommissionAmount = totalTicketCommissionAmount;
	}

	public String getTotalTicketCommissionAmount(){
		return totalTicketCommissionAmount;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setTotalIGST(Object totalIGST){
		this.totalIGST = totalIGST;
	}

	public Object getTotalIGST(){
		return totalIGST;
	}

	public void setTotalPassengerTranFare(String totalPassengerTranFare){
		this.totalPassengerTranFare = totalPassengerTranFare;
	}

	public String getTotalPassengerTranFare(){
		return totalPassengerTranFare;
	}

	public void setRefNo(String refNo){
		this.refNo = refNo;
	}

	public String getRefNo(){
		return refNo;
	}

	public void setTotalFuelFee(String totalFuelFee){
		this.totalFuelFee = totalFuelFee;
	}

	public String getTotalFuelFee(){
		return totalFuelFee;
	}

	public void setTotalConvenienceFee(String totalConvenienceFee){
		this.totalConvenienceFee = totalConvenienceFee;
	}

	public String getTotalConvenienceFee(){
		return totalConvenienceFee;
	}

	public void setTotalCGST(Object totalCGST){
		this.totalCGST = totalCGST;
	}

	public Object getTotalCGST(){
		return totalCGST;
	}

	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public void setTotalServiceTax(String totalServiceTax){
		this.totalServiceTax = totalServiceTax;
	}

	public String getTotalServiceTax(){
		return totalServiceTax;
	}

	public void setTotalBaseFare(String totalBaseFare){
		this.totalBaseFare = totalBaseFare;
	}

	public String getTotalBaseFare(){
		return totalBaseFare;
	}

	public void setTotalAirPortFee(String totalAirPortFee){
		this.totalAirPortFee = totalAirPortFee;
	}

	public String getTotalAirPortFee(){
		return totalAirPortFee;
	}

	public void setTotalTDSAmount(String totalTDSAmount){
		this.totalTDSAmount = totalTDSAmount;
	}

	public String getTotalTDSAmount(){
		return totalTDSAmount;
	}

	public void setPGTranCharges(String pGTranCharges){
		this.pGTranCharges = pGTranCharges;
	}

	public String getPGTranCharges(){
		return pGTranCharges;
	}

	public void setTotalCuteFee(String totalCuteFee){
		this.totalCuteFee = totalCuteFee;
	}

	public String getTotalCuteFee(){
		return totalCuteFee;
	}

	public void setTotalPassengerServiceFee(String totalPassengerServiceFee){
		this.totalPassengerServiceFee = totalPassengerServiceFee;
	}

	public String getTotalPassengerServiceFee(){
		return totalPassengerServiceFee;
	}

	/**
	 * Lists fields in declaration order. Strings are quoted and Object fields are not, so 'null'
	 * marks a missing text amount, while a bare null or a value such as 12.0 comes from an Object
	 * field.
	 */
	@Override
 	public String toString(){
		return 
			"TicketDetailsItem{" + 
			"totalSwachhBharatCess=" + totalSwachhBharatCess + 
			", totalAdditionalCharges='" + totalAdditionalCharges + '\'' + 
			", infant='" + infant + '\'' + 
			", totalSkyCafeMealFee='" + totalSkyCafeMealFee + '\'' + 
			", isDomestic='" + isDomestic + '\'' + 
			", totalTicketServiceCharge='" + totalTicketServiceCharge + '\'' + 
			", totalSuppCGST='" + totalSuppCGST + '\'' + 
			", bookingDateTime='" + bookingDateTime + '\'' + 
			", totalSGST=" + totalSGST + 
			", clientRequestID=" + clientRequestID + 
			", totalTax='" + totalTax + '\'' + 
			", totalAirportDevelopmentFee='" + totalAirportDevelopmentFee + '\'' + 
			", totalSuppSGST='" + totalSuppSGST + '\'' + 
			", adult='" + adult + '\'' + 
			", ticketType='" + ticketType + '\'' + 
			", totalSuppIGST='" + totalSuppIGST + '\'' + 
			", child='" + child + '\'' + 
			", totalPassengerTax='" + totalPassengerTax + '\'' + 
			", totalTicketCommissionAmount='" + totalTicketCommissionAmount + '\'' + 
			", status='" + status + '\'' + 
			", totalIGST=" + totalIGST + 
			", totalPassengerTranFare='" + totalPassengerTranFare + '\'' + 
			", refNo='" + refNo + '\'' + 
			", totalFuelFee='" + totalFuelFee + '\'' + 
			", totalConvenienceFee='" + totalConvenienceFee + '\'' + 
			", totalCGST=" + totalCGST + 
			", totalAmount='" + totalAmount + '\'' + 
			", totalServiceTax='" + totalServiceTax + '\'' + 
			", totalBaseFare='" + totalBaseFare + '\'' + 
			", totalAirPortFee='" + totalAirPortFee + '\'' + 
			", totalTDSAmount='" + totalTDSAmount + '\'' + 
			", pGTranCharges='" + pGTranCharges + '\'' + 
			", totalCuteFee='" + totalCuteFee + '\'' + 
			", totalPassengerServiceFee='" + totalPassengerServiceFee + '\'' + 
			"}";
		}
}
