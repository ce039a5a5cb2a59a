/*
 * Holds one flight fare record of an invoice as a plain data object that Gson fills from JSON,
 * binding each field to the exact, case-sensitive key in its @SerializedName annotation rather
 * than to the Java field name. Amounts, dates, times and flags are all kept as raw text; only
 * FlightFareDetailsId, FlightBookingDetailsId and UserId are ints. Nothing is parsed, checked or
 * totalled here. Each field has a getter and setter that only read or write it, and toString dumps
 * every field.
 */
package com.android.b2b.billguru.retailer.flight.models.InvoiceData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java serialization derives the version from
 * the class shape, and adding, removing or retyping a field makes earlier serialized copies
 * unreadable. No constructor is declared, so the implicit no-arg one leaves every String null and
 * every int 0 until Gson or a setter assigns it.
 */
public class FlightFareDetailsItem implements Serializable{

	/**
	 * The key spelling must match the JSON exactly. Renaming the Java field is harmless while the
	 * annotation string stays, but editing the annotation leaves the field null without any error,
	 * because Gson skips keys it cannot match.
	 */
	@SerializedName("ToTerminal")
	private String toTerminal;

	/**
	 * Departure and arrival times are separate strings from the dates, in whatever format the JSON
	 * carries; nothing here combines or validates them.
	 */
	@SerializedName("DepartureTime")
	private String departureTime;

	/**
	 * Read from the key ArriveTime, unlike the segment record's ArrivalTime; the two spellings are
	 * different keys and cannot be swapped.
	 */
	@SerializedName("ArriveTime")
	private String arriveTime;

	/**
	 * Amounts are Strings. Gson's string adapter also accepts a JSON number and keeps its written
	 * text, so 1250.50 arrives as "1250.50", while a missing key leaves null. Any sum over these
	 * fields must parse them first, and Double.parseDouble(null) throws a NullPointerException.
	 */
	@SerializedName("TotalFlightSuppCGST")
	private String totalFlightSuppCGST;

	@SerializedName("TotalFlightAdditionalCharges")
	private String totalFlightAdditionalCharges;

	@SerializedName("AirlineName")
	private String airlineName;

	@SerializedName("TotalServiceCharge")
	private String totalServiceCharge;

	@SerializedName("FromAirportName")
	private String fromAirportName;

	@SerializedName("FlightNo")
	private String flightNo;

	@SerializedName("ToAirportName")
	private String toAirportName;

	@SerializedName("TotalFlightCuteFee")
	private String totalFlightCuteFee;

	@SerializedName("AirlineCode")
	private String airlineCode;

	/**
	 * An int, so an absent or JSON-null key leaves the default 0, and 0 cannot be told apart from
	 * a missing value; a non-numeric string under this key makes Gson throw instead.
	 */
	@SerializedName("FlightFareDetailsId")
	private int flightFareDetailsId;

	@SerializedName("ClientRequestID")
	private String clientRequestID;

	/**
	 * The field starts with a lowercase t while its accessors use TDSAmount; Gson binds it through
	 * the annotation, so the difference does not affect the JSON.
	 */
	@SerializedName("TDSAmount")
	private String tDSAmount;

	/**
	 * ServiceTax and TotalServiceCharge are independent keys; neither is derived from the other or
	 * from the SuppCGST, SuppSGST and SuppIGST fields.
	 */
	@SerializedName("ServiceTax")
	private String serviceTax;

	@SerializedName("TotalFlightConvenienceFee")
	private String totalFlightConvenienceFee;

	@SerializedName("TotalFlightTax")
	private String totalFlightTax;

	@SerializedName("TotalFlightSkyCafeMealFee")
	private String totalFlightSkyCafeMealFee;

	@SerializedName("TotalFlightAirportDevelopmentFee")
	private String totalFlightAirportDevelopmentFee;

	/**
	 * Raw date text, stored apart from DepartureTime; no format or time zone is applied.
	 */
	@SerializedName("DepartureDate")
	private String departureDate;

	@SerializedName("AdultFareBasis")
	private String adultFareBasis;

	@SerializedName("TotalFlightPassengerTax")
	private String totalFlightPassengerTax;

	/**
	 * The same FlightBookingDetailsId key also appears on the passenger and segment records, with
	 * the same 0 default when absent.
	 */
	@SerializedName("FlightBookingDetailsId")
	private int flightBookingDetailsId;

	@SerializedName("TotalFlightPassengerTranFare")
	private String totalFlightPassengerTranFare;

	@SerializedName("ValidatingCarrier")
	private String validatingCarrier;

	@SerializedName("TotalFlightBaseFare")
	private String totalFlightBaseFare;

	@SerializedName("BookingClass")
	private String bookingClass;

	@SerializedName("TotalFlightAirPortFee")
	private String totalFlightAirPortFee;

	@SerializedName("TotalFlightCommissionAmount")
	private String totalFlightCommissionAmount;

	@SerializedName("FromAirportCode")
	private String fromAirportCode;

	@SerializedName("ToAirportCode")
	private String toAirportCode;

	/**
	 * Raw text like the other dates; nothing here parses or compares it.
	 */
	@SerializedName("InsertDt")
	private String insertDt;

	@SerializedName("TotalFlightSuppSGST")
	private String totalFlightSuppSGST;

	@SerializedName("TotalFlightPassengerServiceFee")
	private String totalFlightPassengerServiceFee;

	@SerializedName("MainClass")
	private String mainClass;

	/**
	 * Kept as text, not boolean: a JSON true is read as the string "true", so any check must
	 * compare text, and null means the key was absent.
	 */
	@SerializedName("IsTripMainRecord")
	private String isTripMainRecord;

	@SerializedName("ArrivalDate")
	private String arrivalDate;

	/**
	 * An int like the two id fields, so it is 0 when the key is absent.
	 */
	@SerializedName("UserId")
	private int userId;

	@SerializedName("AirlinePNRNumber")
	private String airlinePNRNumber;

	/**
	 * Held separately from the component fees; this class never checks that it equals their sum.
	 */
	@SerializedName("TotalFlightAmount")
	private String totalFlightAmount;

	@SerializedName("TotalFlightSuppIGST")
	private String totalFlightSuppIGST;

	@SerializedName("OperatedBy")
	private String operatedBy;

	/**
	 * Distinct from AirlinePNRNumber; each is mapped from its own key, and neither is ever filled
	 * from the other.
	 */
	@SerializedName("APIPNRNumber")
	private String aPIPNRNumber;

	@SerializedName("FromTerminal")
	private String fromTerminal;

	@SerializedName("TotalFlightFuelFee")
	private String totalFlightFuelFee;

	/**
	 * Each accessor pair below only stores or returns its field. There is no trimming, parsing or
	 * null check, so a setter accepts null or any text and the getter hands it back unchanged.
	 */
	public void setToTerminal(String toTerminal){
		this.toTerminal = toTerminal;
	}

	public String getToTerminal(){
		return toTerminal;
	}

	public void setDepartureTime(String departureTime){
		this.departureTime = departureTime;
	}

	public String getDepartureTime(){
		return departureTime;
	}

	public void setArriveTime(String arriveTime){
		this.arriveTime = arriveTime;
	}

	public String getArriveTime(){
		return arriveTime;
	}

	public void setTotalFlightSuppCGST(String totalFlightSuppCGST){
		this.totalFlightSuppCGST = totalFlightSuppCGST;
	}

	public String getTotalFlightSuppCGST(){
		return totalFlightSuppCGST;
	}

	public void setTotalFlightAdditionalCharges(String totalFlightAdditionalCharges){
		this.totalFlightAdditionalCharges = totalFlightAdditionalCharges;
	}

	public String getTotalFlightAdditionalCharges(){
		return totalFlightAdditionalCharges;
	}

	public void setAirlineName(String airlineName){
		this.airlineName = airlineName;
	}

	public String getAirlineName(){
		return airlineName;
	}

	public void setTotalServiceCharge(String totalServiceCharge){
		this.totalServiceCharge = totalServiceCharge;
	}

	public String getTotalServiceCharge(){
		return totalServiceCharge;
	}

	public void setFromAirportName(String fromAirportName){
		this.fromAirportName = fromAirportName;
	}

	public String getFromAirportName(){
		return fromAirportName;
	}

	public void setFlightNo(String flightNo){
		this.flightNo = flightNo;
	}

	public String getFlightNo(){
		return flightNo;
	}

	public void setToAirportName(String toAirportName){
		this.toAirportName = toAirportName;
	}

	public String getToAirportName(){
		return toAirportName;
	}

	public void setTotalFlightCuteFee(String totalFlightCuteFee){
		this.totalFlightCuteFee = totalFlightCuteFee;
	}

	public String getTotalFlightCuteFee(){
		return totalFlightCuteFee;
	}

	public void setAirlineCode(String airlineCode){
		this.airlineCode = airlineCode;
	}

	public String getAirlineCode(){
		return airlineCode;
	}

	/**
	 * Takes a primitive int, so it cannot record a missing value; passing 0 looks the same as
	 * never setting it.
	 */
	public void setFlightFareDetailsId(int flightFareDetailsId){
		this.flightFareDetailsId = flightFareDetailsId;
	}

	public int getFlightFareDetailsId(){
		return flightFareDetailsId;
	}

	public void setClientRequestID(String clientRequestID){
		this.clientRequestID = clientRequestID;
	}

	public String getClientRequestID(){
		return clientRequestID;
	}

	public void setTDSAmount(String tDSAmount){
		this.tDSAmount = tDSAmount;
	}

	public String getTDSAmount(){
		return tDSAmount;
	}

	public void setServiceTax(String serviceTax){
		this.serviceTax = serviceTax;
	}

	public String getServiceTax(){
		return serviceTax;
	}

	public void setTotalFlightConvenienceFee(String totalFlightConvenienceFee){
		this.totalFlightConvenienceFee = totalFlightConvenienceFee;
	}

	public String getTotalFlightConvenienceFee(){
		return totalFlightConvenienceFee;
	}

	public void setTotalFlightTax(String totalFlightTax){
		this.totalFlightTax = totalFlightTax;
	}

	public String getTotalFlightTax(){
		return totalFlightTax;
	}

	public void setTotalFlightSkyCafeMealFee(String totalFlightSkyCafeMealFee){
		this.totalFlightSkyCafeMealFee = totalFlightSkyCafeMealFee;
	}

	public String getTotalFlightSkyCafeMealFee(){
		return totalFlightSkyCafeMealFee;
	}

	public void setTotalFlightAirportDevelopmentFee(String totalFlightAirportDevelopmentFee){
		this.totalFlightAirportDevelopmentFee = totalFlightAirportDevelopmentFee;
	}

	public String getTotalFlightAirportDevelopmentFee(){
		return totalFlightAirportDevelopmentFee;
	}

	public void setDepartureDate(String departureDate){
		this.departureDate = departureDate;
	}

	public String getDepartureDate(){
		return departureDate;
	}

	public void setAdultFareBasis(String adultFareBasis){
		this.adultFareBasis = adultFareBasis;
	}

	public String getAdultFareBasis(){
		return adultFareBasis;
	}

	public void setTotalFlightPassengerTax(String totalFlightPassengerTax){
		this.totalFlightPassengerTax = totalFlightPassengerTax;
	}

	public String getTotalFlightPassengerTax(){
		return totalFlightPassengerTax;
	}

	public void setFlightBookingDetailsId(int flightBookingDetailsId){
		this.flightBookingDetailsId = flightBookingDetailsId;
	}

	public int getFlightBookingDetailsId(){
		return flightBookingDetailsId;
	}

	public void setTotalFlightPassengerTranFare(String totalFlightPassengerTranFare){
		this.totalFlightPassengerTranFare = totalFlightPassengerTranFare;
	}

	public String getTotalFlightPassengerTranFare(){
		return totalFlightPassengerTranFare;
	}

	public void setValidatingCarrier(String validatingCarrier){
		this.validatingCarrier = validatingCarrier;
	}

	public String getValidatingCarrier(){
		return validatingCarrier;
	}

	public void setTotalFlightBaseFare(String totalFlightBaseFare){
		this.totalFlightBaseFare = totalFlightBaseFare;
	}

	public String getTotalFlightBaseFare(){
		return totalFlightBaseFare;
	}

	public void setBookingClass(String bookingClass){
		this.bookingClass = bookingClass;
	}

	public String getBookingClass(){
		return bookingClass;
	}

	public void setTotalFlightAirPortFee(String totalFlightAirPortFee){
		this.totalFlightAirPortFee = totalFlightAirPortFee;
	}

	public String getTotalFlightAirPortFee(){
		return totalFlightAirPortFee;
	}

	public void setTotalFlightCommissionAmount(String totalFlightCommissionAmount){
		this.totalFlightCommissionAmount = totalFlightCommissionAmount;
	}

	public String getTotalFlightCommissionAmount(){
		return totalFlightCommissionAmount;
	}

	public void setFromAirportCode(String fromAirportCode){
		this.fromAirportCode = fromAirportCode;
	}

	public String getFromAirportCode(){
		return fromAirportCode;
	}

	public void setToAirportCode(String toAirportCode){
		this.toAirportCode = toAirportCode;
	}

	public String getToAirportCode(){
		return toAirportCode;
	}

	public void setInsertDt(String insertDt){
		this.insertDt = insertDt;
	}

	public String getInsertDt(){
		return insertDt;
	}

	public void setTotalFlightSuppSGST(String totalFlightSuppSGST){
		this.totalFlightSuppSGST = totalFlightSuppSGST;
	}

	public String getTotalFlightSuppSGST(){
		return totalFlightSuppSGST;
	}

	public void setTotalFlightPassengerServiceFee(String totalFlightPassengerServiceFee){
		this.totalFlightPassengerServiceFee = totalFlightPassengerServiceFee;
	}

	public String getTotalFlightPassengerServiceFee(){
		return totalFlightPassengerServiceFee;
	}

	public void setMainClass(String mainClass){
		this.mainClass = mainClass;
	}

	public String getMainClass(){
		return mainClass;
	}

	/**
	 * Stores the flag as given; "true", "True" and "1" are all different values to a string
	 * comparison.
	 */
	public void setIsTripMainRecord(String isTripMainRecord){
		this.isTripMainRecord = isTripMainRecord;
	}

	public String getIsTripMainRecord(){
		return isTripMainRecord;
	}

	public void setArrivalDate(String arrivalDate){
		this.arrivalDate = arrivalDate;
	}

	public String getArrivalDate(){
		return arrivalDate;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setAirlinePNRNumber(String airlinePNRNumber){
		this.airlinePNRNumber = airlinePNRNumber;
	}

	public String getAirlinePNRNumber(){
		return airlinePNRNumber;
	}

	public void setTotalFlightAmount(String totalFlightAmount){
		this.totalFlightAmount = totalFlightAmount;
	}

	/**
	 * Returns the text as received, for example "5400", not a number.
	 */
	public String getTotalFlightAmount(){
		return totalFlightAmount;
	}

	public void setTotalFlightSuppIGST(String totalFlightSuppIGST){
		this.totalFlightSuppIGST = totalFlightSuppIGST;
	}

	public String getTotalFlightSuppIGST(){
		return totalFlightSuppIGST;
	}

	public void setOperatedBy(String operatedBy){
		this.operatedBy = operatedBy;
	}

	public String getOperatedBy(){
		return operatedBy;
	}

	public void setAPIPNRNumber(String aPIPNRNumber){
		this.aPIPNRNumber = aPIPNRNumber;
	}

	/**
	 * Returns null when APIPNRNumber was absent from the JSON and never set.
	 */
	public String getAPIPNRNumber(){
		return aPIPNRNumber;
	}

	public void setFromTerminal(String fromTerminal){
		this.fromTerminal = fromTerminal;
	}

	public String getFromTerminal(){
		return fromTerminal;
	}

	public void setTotalFlightFuelFee(String totalFlightFuelFee){
		this.totalFlightFuelFee = totalFlightFuelFee;
	}

	public String getTotalFlightFuelFee(){
		return totalFlightFuelFee;
	}

	/**
	 * Builds a single-line dump in field declaration order and wraps every value, ints included,
	 * in single quotes. A null field prints as 'null', for example
	 * FlightFareDetailsItem{toTerminal = '2',departureTime = 'null',...}.
	 */
	@Override
 	public String toString(){
		// Plain string concatenation over a hand-written list, so a field added to the class
		// appears here only if a matching line is added too.
		return 
			"FlightFareDetailsItem{" + 
			"toTerminal = '" + toTerminal + '\'' + 
			",departureTime = '" + departureTime + '\'' + 
			",arriveTime = '" + arriveTime + '\'' + 
			",totalFlightSuppCGST = '" + totalFlightSuppCGST + '\'' + 
			",totalFlightAdditionalCharges = '" + totalFlightAdditionalCharges + '\'' + 
			",airlineName = '" + airlineName + '\'' + 
			",totalServiceCharge = '" + totalServiceCharge + '\'' + 
			",fromAirportName = '" + fromAirportName + '\'' + 
			",flightNo = '" + flightNo + '\'' + 
			",toAirportName = '" + toAirportName + '\'' + 
			",totalFlightCuteFee = '" + totalFlightCuteFee + '\'' + 
			",airlineCode = '" + airlineCode + '\'' + 
			",flightFareDetailsId = '" + flightFareDetailsId + '\'' + 
			",clientRequestID = '" + clientRequestID + '\'' + 
			",tDSAmount = '" + tDSAmount + '\'' + 
			",serviceTax = '" + serviceTax + '\'' + 
			",totalFlightConvenienceFee = '" + totalFlightConvenienceFee + '\'' + 
			",totalFlightTax = '" + totalFlightTax + '\'' + 
			",totalFlightSkyCafeMealFee = '" + totalFlightSkyCafeMealFee + '\'' + 
			",totalFlightAirportDevelopmentFee = '" + totalFlightAirportDevelopmentFee + '\'' + 
			",departureDate = '" + departureDate + '\'' + 
			",adultFareBasis = '" + adultFareBasis + '\'' + 
			",totalFlightPassengerTax = '" + totalFlightPassengerTax + '\'' + 
			",flightBookingDetailsId = '" + flightBookingDetailsId + '\'' + 
			",totalFlightPassengerTranFare = '" + totalFlightPassengerTranFare + '\'' + 
			",validatingCarrier = '" + validatingCarrier + '\'' + 
			",totalFlightBaseFare = '" + totalFlightBaseFare + '\'' + 
			",bookingClass = '" + bookingClass + '\'' + 
			",totalFlightAirPortFee = '" + totalFlightAirPortFee + '\'' + 
			",totalFlightCommissionAmount = '" + totalFlightCommissionAmount + '\'' + 
			",fromAirportCode = '" + fromAirportCode + '\'' + 
			",toAirportCode = '" + toAirportCode + '\'' + 
			",insertDt = '" + insertDt + '\'' + 
			",totalFlightSuppSGST = '" + totalFlightSuppSGST + '\'' + 
			",totalFlightPassengerServiceFee = '" + totalFlightPassengerServiceFee + '\'' + 
			",mainClass = '" + mainClass + '\'' + 
			",isTripMainRecord = '" + isTripMainRecord + '\'' + 
			",arrivalDate = '" + arrivalDate + '\'' + 
			",userId = '" + userId + '\'' + 
			",airlinePNRNumber = '" + airlinePNRNumber + '\'' + 
			",totalFlightAmount = '" + totalFlightAmount + '\'' + 
			",totalFlightSuppIGST = '" + totalFlightSuppIGST + '\'' + 
			",operatedBy = '" + operatedBy + '\'' + 
			",aPIPNRNumber = '" + aPIPNRNumber + '\'' + 
			",fromTerminal = '" + fromTerminal + '\'' + 
			",totalFlightFuelFee = '" + totalFlightFuelFee + '\'' + 
			"}";
		}
}
