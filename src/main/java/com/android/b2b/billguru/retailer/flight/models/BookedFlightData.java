/*
 * Holds one booked-flight record as read from JSON. Gson fills each private field from the key
 * named in its @SerializedName annotation. Callers then read or change the values only through
 * plain getter and setter pairs, which neither validate nor convert anything. Money totals and
 * taxes are doubles, passenger counts and ids are ints, and flags, dates, status and contact
 * details stay as raw Strings. No field is computed from another, so a total and its parts can
 * disagree if the source sends them that way.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson builds it through the implicit no-argument one. Any JSON key
 * that is missing leaves its field at the Java default: null for String, 0 for int and 0.0 for
 * double.
 */
public class BookedFlightData{

	/**
	 * JSON keys are matched case-sensitively against these annotation values. A field can be
	 * renamed freely, but changing an annotation string stops that key from being read; for
	 * example, a key spelled "invoiceNumber" in the input would be ignored.
	 */
	@SerializedName("InvoiceNumber")
	private String invoiceNumber;

	/**
	 * This field alone starts with a capital letter; the annotation, not the field name, decides
	 * which key fills it.
	 */
	@SerializedName("FlightBookType")
	private String FlightBookType;

	@SerializedName("Email")
	private String email;

	@SerializedName("Address")
	private String address;

	/**
	 * Amounts are binary doubles, so sums over them can carry rounding noise: adding 0.1 and 0.2
	 * gives 0.30000000000000004, which matters if totals are compared for equality or shown
	 * without formatting.
	 */
	@SerializedName("TotalSwachhBharatCess")
	private double totalSwachhBharatCess;

	/**
	 * Kept as a String, so a yes/no test must compare text. A missing key gives null, and calling
	 * a String method on it without a check throws NullPointerException.
	 */
	@SerializedName("IsDomestic")
	private String isDomestic;

	@SerializedName("TotalTicketServiceCharge")
	private double totalTicketServiceCharge;

	@SerializedName("TotalSuppCGST")
	private double totalSuppCGST;

	@SerializedName("ClientRequestID")
	private String clientRequestID;

	/**
	 * An absent key reads as 0, which cannot be told apart from a 0 that was actually sent.
	 */
	@SerializedName("TotalRecord")
	private int totalRecord;

	@SerializedName("TotalAirportDevelopmentFee")
	private double totalAirportDevelopmentFee;

	/**
	 * Child, infant and adult are separate counts and no combined passenger count is stored. A
	 * total has to be summed from the three; for example, 2 adults, 1 child and 0 infants give 3.
	 */
	@SerializedName("Child")
	private int child;

	@SerializedName("TotalPassengerTax")
	private double totalPassengerTax;

	@SerializedName("TotalTicketCommissionAmount")
	private double totalTicketCommissionAmount;

	@SerializedName("TotalIGST")
	private double totalIGST;

	@SerializedName("FlightBookingDetailsId")
	private int flightBookingDetailsId;

	@SerializedName("TotalPassengerTranFare")
	private double totalPassengerTranFare;

	@SerializedName("RefNo")
	private String refNo;

	@SerializedName("TotalConvenienceFee")
	private double totalConvenienceFee;

	@SerializedName("GSTAddress")
	private String gSTAddress;

	@SerializedName("TotalServiceTax")
	private double totalServiceTax;

	@SerializedName("TotalTDSAmount")
	private double totalTDSAmount;

	/**
	 * Timestamps such as bookedOn and insertedOn stay as the unparsed text from the source. Any
	 * date math needs parsing first, and comparing them as Strings orders them by characters, not
	 * by time.
	 */
	@SerializedName("BookedOn")
	private String bookedOn;

	@SerializedName("TotalPassengerServiceFee")
	private double totalPassengerServiceFee;

	@SerializedName("GSTCompanyName")
	private String gSTCompanyName;

	@SerializedName("IsTicketing")
	private String isTicketing;

	@SerializedName("InsertedOn")
	private String insertedOn;

	@SerializedName("TotalAdditionalCharges")
	private double totalAdditionalCharges;

	@SerializedName("Infant")
	private int infant;

	@SerializedName("TotalSkyCafeMealFee")
	private double totalSkyCafeMealFee;

	@SerializedName("TotalSGST")
	private double totalSGST;

	@SerializedName("TrackNo")
	private String trackNo;

	@SerializedName("TotalTax")
	private double totalTax;

	/**
	 * The GST contact fields gstNo, gSTAddress, gSTCompanyName, gstEmailId and gSTMobileNo are
	 * separate from the main email, address and mobile fields, and nothing here copies one set
	 * into the other.
	 */
	@SerializedName("GstNo")
	private String gstNo;

	@SerializedName("TotalSuppSGST")
	private double totalSuppSGST;

	@SerializedName("Adult")
	private int adult;

	/**
	 * Status and type values are free text; nothing here restricts them to a fixed set.
	 */
	@SerializedName("BookingStatus")
	private String bookingStatus;

	@SerializedName("TicketType")
	private String ticketType;

	@SerializedName("TotalSuppIGST")
	private double totalSuppIGST;

	/**
	 * Phone numbers are Strings, which keeps leading zeros and a '+' prefix that a numeric type
	 * would lose.
	 */
	@SerializedName("MobileNo")
	private String mobileNo;

	/**
	 * CGST, SGST and IGST and their Supp counterparts are each stored as received; no method adds
	 * them into totalTax.
	 */
	@SerializedName("TotalCGST")
	private double totalCGST;

	@SerializedName("TotalAmount")
	private double totalAmount;

	@SerializedName("RowNumber")
	private int rowNumber;

	@SerializedName("TotalCount")
	private int totalCount;

	@SerializedName("TotalBaseFare")
	private double totalBaseFare;

	@SerializedName("GstEmailId")
	private String gstEmailId;

	/**
	 * userId and flightBookingDetailsId are plain ints, so an id above 2147483647 in the JSON does
	 * not fit and Gson fails to parse the record.
	 */
	@SerializedName("UserId")
	private int userId;

	/**
	 * The field is pGTranCharges but its accessors are getPGTranCharges and setPGTranCharges;
	 * search for both spellings when changing it.
	 */
	@SerializedName("PGTranCharges")
	private double pGTranCharges;

	@SerializedName("TripType")
	private String tripType;

	@SerializedName("TotalCuteFee")
	private double totalCuteFee;

	@SerializedName("AltMobileNo")
	private String altMobileNo;

	@SerializedName("GSTMobileNo")
	private String gSTMobileNo;

	/**
	 * Like every getter here, returns the stored value as is, so a String result is null when the
	 * key was absent.
	 */
	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * Setters store the argument unchanged with no range or null check, so a negative amount, NaN
	 * or a null String is accepted.
	 */
	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getFlightBookType() {
		return FlightBookType;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare name
	 * on the left already refers to the field without this.
	 */
	public void setFlightBookType(String flightBookType) {
		FlightBookType = flightBookType;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setTotalSwachhBharatCess(double totalSwachhBharatCess){
		this.totalSwachhBharatCess = totalSwachhBharatCess;
	}

	public double getTotalSwachhBharatCess(){
		return totalSwachhBharatCess;
	}

	public void setIsDomestic(String isDomestic){
		this.isDomestic = isDomestic;
	}

	public String getIsDomestic(){
		return isDomestic;
	}

	public void setTotalTicketServiceCharge(double totalTicketServiceCharge){
		this.totalTicketServiceCharge = totalTicketServiceCharge;
	}

	public double getTotalTicketServiceCharge(){
		return totalTicketServiceCharge;
	}

	public void setTotalSuppCGST(double totalSuppCGST){
		this.totalSuppCGST = totalSuppCGST;
	}

	public double getTotalSuppCGST(){
		return totalSuppCGST;
	}

	public void setClientRequestID(String clientRequestID){
		this.clientRequestID = clientRequestID;
	}

	public String getClientRequestID(){
		return clientRequestID;
	}

	public void setTotalRecord(int totalRecord){
		this.totalRecord = totalRecord;
	}

	public int getTotalRecord(){
		return totalRecord;
	}

	public void setTotalAirportDevelopmentFee(double totalAirportDevelopmentFee){
		this.totalAirportDevelopmentFee = totalAirportDevelopmentFee;
	}

	public double getTotalAirportDevelopmentFee(){
		return totalAirportDevelopmentFee;
	}

	public void setChild(int child){
		this.child = child;
	}

	public int getChild(){
		return child;
	}

	public void setTotalPassengerTax(double totalPassengerTax){
		this.totalPassengerTax = totalPassengerTax;
	}

	public double getTotalPassengerTax(){
		return totalPassengerTax;
	}

	public void setTotalTicketCommissionAmount(double totalTicketCommissionAmount){
		this.totalTicketCommissionAmount = totalTicketCommissionAmount;
	}

	public double getTotalTicketCommissionAmount(){
		return totalTicketCommissionAmount;
	}

	public void setTotalIGST(double totalIGST){
		this.totalIGST = totalIGST;
	}

	public double getTotalIGST(){
		return totalIGST;
	}

	public void setFlightBookingDetailsId(int flightBookingDetailsId){
		this.flightBookingDetailsId = flightBookingDetailsId;
	}

	public int getFlightBookingDetailsId(){
		return flightBookingDetailsId;
	}

	public void setTotalPassengerTranFare(double totalPassengerTranFare){
		this.totalPassengerTranFare = totalPassengerTranFare;
	}

	public double getTotalPassengerTranFare(){
		return totalPassengerTranFare;
	}

	public void setRefNo(String refNo){
		this.refNo = refNo;
	}

	public String getRefNo(){
		return refNo;
	}

	public void setTotalConvenienceFee(double totalConvenienceFee){
		this.totalConvenienceFee = totalConvenienceFee;
	}

	public double getTotalConvenienceFee(){
		return totalConvenienceFee;
	}

	public void setGSTAddress(String gSTAddress){
		this.gSTAddress = gSTAddress;
	}

	public String getGSTAddress(){
		return gSTAddress;
	}

	public void setTotalServiceTax(double totalServiceTax){
		this.totalServiceTax = totalServiceTax;
	}

	public double getTotalServiceTax(){
		return totalServiceTax;
	}

	public void setTotalTDSAmount(double totalTDSAmount){
		this.totalTDSAmount = totalTDSAmount;
	}

	public double getTotalTDSAmount(){
		return totalTDSAmount;
	}

	public void setBookedOn(String bookedOn){
		this.bookedOn = bookedOn;
	}

	public String getBookedOn(){
		return bookedOn;
	}

	public void setTotalPassengerServiceFee(double totalPassengerServiceFee){
		this.totalPassengerServiceFee = totalPassengerServiceFee;
	}

	public double getTotalPassengerServiceFee(){
		return totalPassengerServiceFee;
	}

	public void setGSTCompanyName(String gSTCompanyName){
		this.gSTCompanyName = gSTCompanyName;
	}

	public String getGSTCompanyName(){
		return gSTCompanyName;
	}

	public void setIsTicketing(String isTicketing){
		this.isTicketing = isTicketing;
	}

	public String getIsTicketing(){
		return isTicketing;
	}

	public void setInsertedOn(String insertedOn){
		this.insertedOn = insertedOn;
	}

	public String getInsertedOn(){
		return insertedOn;
	}

	public void setTotalAdditionalCharges(double totalAdditionalCharges){
		this.totalAdditionalCharges = totalAdditionalCharges;
	}

	public double getTotalAdditionalCharges(){
		return totalAdditionalCharges;
	}

	public void setInfant(int infant){
		this.infant = infant;
	}

	public int getInfant(){
		return infant;
	}

	public void setTotalSkyCafeMealFee(double totalSkyCafeMealFee){
		this.totalSkyCafeMealFee = totalSkyCafeMealFee;
	}

	public double getTotalSkyCafeMealFee(){
		return totalSkyCafeMealFee;
	}

	public void setTotalSGST(double totalSGST){
		this.totalSGST = totalSGST;
	}

	public double getTotalSGST(){
		return totalSGST;
	}

	public void setTrackNo(String trackNo){
		this.trackNo = trackNo;
	}

	public String getTrackNo(){
		return trackNo;
	}

	public void setTotalTax(double totalTax){
		this.totalTax = totalTax;
	}

	public double getTotalTax(){
		return totalTax;
	}

	public void setGstNo(String gstNo){
		this.gstNo = gstNo;
	}

	public String getGstNo(){
		return gstNo;
	}

	public void setTotalSuppSGST(double totalSuppSGST){
		this.totalSuppSGST = totalSuppSGST;
	}

	public double getTotalSuppSGST(){
		return totalSuppSGST;
	}

	public void setAdult(int adult){
		this.adult = adult;
	}

	public int getAdult(){
		return adult;
	}

	public void setBookingStatus(String bookingStatus){
		this.bookingStatus = bookingStatus;
	}

	public String getBookingStatus(){
		return bookingStatus;
	}

	public void setTicketType(String ticketType){
		this.ticketType = ticketType;
	}

	public String getTicketType(){
		return ticketType;
	}

	public void setTotalSuppIGST(double totalSuppIGST){
		this.totalSuppIGST = totalSuppIGST;
	}

	public double getTotalSuppIGST(){
		return totalSuppIGST;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setTotalCGST(double totalCGST){
		this.totalCGST = totalCGST;
	}

	public double getTotalCGST(){
		return totalCGST;
	}

	public void setTotalAmount(double totalAmount){
		this.totalAmount = totalAmount;
	}

	public double getTotalAmount(){
		return totalAmount;
	}

	public void setRowNumber(int rowNumber){
		this.rowNumber = rowNumber;
	}

	public int getRowNumber(){
		return rowNumber;
	}

	public void setTotalCount(int totalCount){
		this.totalCount = totalCount;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public void setTotalBaseFare(double totalBaseFare){
		this.totalBaseFare = totalBaseFare;
	}

	public double getTotalBaseFare(){
		return totalBaseFare;
	}

	public void setGstEmailId(String gstEmailId){
		this.gstEmailId = gstEmailId;
	}

	public String getGstEmailId(){
		return gstEmailId;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setPGTranCharges(double pGTranCharges){
		this.pGTranCharges = pGTranCharges;
	}

	public double getPGTranCharges(){
		return pGTranCharges;
	}

	public void setTripType(String tripType){
		this.tripType = tripType;
	}

	public String getTripType(){
		return tripType;
	}

	public void setTotalCuteFee(double totalCuteFee){
		this.totalCuteFee = totalCuteFee;
	}

	public double getTotalCuteFee(){
		return totalCuteFee;
	}

	public void setAltMobileNo(String altMobileNo){
		this.altMobileNo = altMobileNo;
	}

	public String getAltMobileNo(){
		return altMobileNo;
	}

	public void setGSTMobileNo(String gSTMobileNo){
		this.gSTMobileNo = gSTMobileNo;
	}

	public String getGSTMobileNo(){
		return gSTMobileNo;
	}

	/**
	 * Builds a debug string in which every value, number or text, is wrapped in single quotes,
	 * e.g. child = '2' and totalAmount = '1500.0', since concatenating a double uses
	 * Double.toString.
	 */
	@Override
 	public String toString(){
		// String concatenation turns a null String field into the text null instead of throwing,
		// so this works on a partly filled object.
		return 
			"BookedFlightData{" + 
			"email = '" + email + '\'' + 
			",address = '" + address + '\'' + 
			",totalSwachhBharatCess = '" + totalSwachhBharatCess + '\'' + 
			",isDomestic = '" + isDomestic + '\'' + 
			",totalTicketServiceCharge = '" + totalTicketServiceCharge + '\'' + 
			",totalSuppCGST = '" + totalSuppCGST + '\'' + 
			",clientRequestID = '" + clientRequestID + '\'' + 
			",totalRecord = '" + totalRecord + '\'' + 
			",totalAirportDevelopmentFee = '" + totalAirportDevelopmentFee + '\'' + 
			",child = '" + child + '\'' + 
			",totalPassengerTax = '" + totalPassengerTax + '\'' + 
			",totalTicketCommissionAmount = '" + totalTicketCommissionAmount + '\'' + 
			",totalIGST = '" + totalIGST + '\'' + 
			",flightBookingDetailsId = '" + flightBookingDetailsId + '\'' + 
			",totalPassengerTranFare = '" + totalPassengerTranFare + '\'' + 
			",refNo = '" + refNo + '\'' + 
			",totalConvenienceFee = '" + totalConvenienceFee + '\'' + 
			",gSTAddress = '" + gSTAddress + '\'' + 
			",totalServiceTax = '" + totalServiceTax + '\'' + 
			",totalTDSAmount = '" + totalTDSAmount + '\'' + 
			",bookedOn = '" + bookedOn + '\'' + 
			",totalPassengerServiceFee = '" + totalPassengerServiceFee + '\'' + 
			",gSTCompanyName = '" + gSTCompanyName + '\'' + 
			",isTicketing = '" + isTicketing + '\'' + 
			",insertedOn = '" + insertedOn + '\'' + 
			",totalAdditionalCharges = '" + totalAdditionalCharges + '\'' + 
			",infant = '" + infant + '\'' + 
			",totalSkyCafeMealFee = '" + totalSkyCafeMealFee + '\'' + 
			",totalSGST = '" + totalSGST + '\'' + 
			",trackNo = '" + trackNo + '\'' + 
			",totalTax = '" + totalTax + '\'' + 
			",gstNo = '" + gstNo + '\'' + 
			",totalSuppSGST = '" + totalSuppSGST + '\'' + 
			",adult = '" + adult + '\'' + 
			",bookingStatus = '" + bookingStatus + '\'' + 
			",ticketType = '" + ticketType + '\'' + 
			",totalSuppIGST = '" + totalSuppIGST + '\'' + 
			",mobileNo = '" + mobileNo + '\'' + 
			",totalCGST = '" + totalCGST + '\'' + 
			",totalAmount = '" + totalAmount + '\'' + 
			",rowNumber = '" + rowNumber + '\'' + 
			",totalCount = '" + totalCount + '\'' + 
			",totalBaseFare = '" + totalBaseFare + '\'' + 
			",gstEmailId = '" + gstEmailId + '\'' + 
			",userId = '" + userId + '\'' + 
			",pGTranCharges = '" + pGTranCharges + '\'' + 
			",tripType = '" + tripType + '\'' + 
			",totalCuteFee = '" + totalCuteFee + '\'' + 
			",altMobileNo = '" + altMobileNo + '\'' + 
			",gSTMobileNo = '" + gSTMobileNo + '\'' + 
			"}";
		}
}
