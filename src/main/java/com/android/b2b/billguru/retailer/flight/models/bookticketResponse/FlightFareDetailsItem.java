/*
 * Holds one fare-and-flight record from a booking response. Gson fills it from the JSON keys named
 * in each @SerializedName, and callers read it back through plain getters and setters. No field is
 * checked, converted or derived from another, so the object holds exactly what the JSON or a
 * caller put in. Every amount, date, time and flag is kept as a String as received; only the three
 * id fields are int. The class implements Serializable so an instance can go through Java
 * serialization, and toString renders every field on one line.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding, removing or retyping a field changes that id, and an instance serialized before the
 * change then fails to deserialize with InvalidClassException. Gson builds instances through the
 * implicit no-arg constructor, and no field has an initializer, so any key absent from the JSON
 * leaves a String field null and an int field 0.
 */
public class FlightFareDetailsItem implements Serializable {

    @SerializedName("ToTerminal")
    private String toTerminal;

    /**
     * Dates and times sit in separate strings (DepartureDate/DepartureTime,
     * ArrivalDate/ArriveTime), and nothing here joins or parses them. A caller building a
     * timestamp must combine each pair in whatever format the server sends.
     */
    @SerializedName("DepartureTime")
    private String departureTime;

    /**
     * The key here is ArriveTime, while FlightSeggmentItem reads ArrivalTime. Each annotation must
     * match its own payload: copying one class's key into the other would leave that field null
     * after parsing.
     */
    @SerializedName("ArriveTime")
    private String arriveTime;

    /**
     * Amounts such as this one and the other TotalFlight totals are Strings, so a caller must
     * parse them before doing arithmetic. For example, new BigDecimal(getTotalFlightSuppCGST())
     * throws NullPointerException when the key was missing and NumberFormatException when the text
     * is not a number.
     */
    @SerializedName("TotalFlightSuppCGST")
    private String totalFlightSuppCGST;

    @SerializedName("TotalFlightAdditionalCharges")
    private String totalFlightAdditionalCharges;

    @SerializedName("AirlineName")
    private String airlineName;

    /**
     * Unlike most amount keys, TotalServiceCharge, TDSAmount and ServiceTax do not start with
     * TotalFlight. Code that picks amount fields by that prefix would miss all three.
     */
    @SerializedName("TotalServiceCharge")
    private String totalServiceCharge;

    /**
     * Airport name and airport code come from separate keys (FromAirportName/FromAirportCode,
     * ToAirportName/ToAirportCode). Nothing keeps each pair consistent, so changing one through
     * its setter leaves the other as it was.
     */
    @SerializedName("FromAirportName")
    private String fromAirportName;

    @SerializedName("FlightNo")
    private String flightNo;

    @SerializedName("ToAirportName")
    private String toAirportName;

    @SerializedName("TotalFlightCuteFee")
    private String totalFlightCuteFee;

    /**
     * AirlineCode, ValidatingCarrier and OperatedBy are three independent strings from three keys.
     * They can hold different values, and a caller must choose the one it needs.
     */
    @SerializedName("AirlineCode")
    private String airlineCode;

    /**
     * flightFareDetailsId, flightBookingDetailsId and userId are the only int fields. Gson leaves
     * them 0 when the key is absent or null, so 0 cannot tell a missing id from a real one. If the
     * JSON holds text that is not a number, the whole fromJson call fails with
     * JsonSyntaxException.
     */
    @SerializedName("FlightFareDetailsId")
    private int flightFareDetailsId;

    /**
     * ClientRequestID, InvoiceNumber, FlightBookingDetailsId and UserId appear in all three
     * booking-response classes. Their values are what a caller can use to match this fare record
     * with its passengers and segments.
     */
    @SerializedName("ClientRequestID")
    private String clientRequestID;

    /**
     * This field starts with a lowercase t, while its accessors are getTDSAmount and setTDSAmount;
     * aPIPNRNumber follows the same pattern. Gson reads the annotation, not the accessor names, so
     * the difference in case has no effect on parsing.
     */
    @SerializedName("TDSAmount")
    private String tDSAmount;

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

    @SerializedName("DepartureDate")
    private String departureDate;

    @SerializedName("InvoiceNumber")
    private String invoiceNumber;

    @SerializedName("AdultFareBasis")
    private String adultFareBasis;

    @SerializedName("TotalFlightPassengerTax")
    private String totalFlightPassengerTax;

    @SerializedName("FlightBookingDetailsId")
    private int flightBookingDetailsId;

    @SerializedName("TotalFlightPassengerTranFare")
    private String totalFlightPassengerTranFare;

    @SerializedName("ValidatingCarrier")
    private String validatingCarrier;

    @SerializedName("TotalFlightBaseFare")
    private String totalFlightBaseFare;

    /**
     * BookingClass and MainClass are read from separate keys, and neither is derived from the
     * other.
     */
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

    @SerializedName("InsertDt")
    private String insertDt;

    @SerializedName("TotalFlightSuppSGST")
    private String totalFlightSuppSGST;

    @SerializedName("TotalFlightPassengerServiceFee")
    private String totalFlightPassengerServiceFee;

    @SerializedName("MainClass")
    private String mainClass;

    /**
     * Although named like a flag, IsTripMainRecord is a String. Gson's string handling turns a
     * JSON true into the text "true" and a number into its digits, so tests must compare contents
     * with equals, never with == or a boolean cast.
     */
    @SerializedName("IsTripMainRecord")
    private String isTripMainRecord;

    @SerializedName("ArrivalDate")
    private String arrivalDate;

    @SerializedName("UserId")
    private int userId;

    /**
     * AirlinePNRNumber and APIPNRNumber come from different keys and are kept apart. Neither one
     * falls back to the other when it is missing.
     */
    @SerializedName("AirlinePNRNumber")
    private String airlinePNRNumber;

    /**
     * TotalFlightAmount is its own key, not a sum of TotalFlightBaseFare, TotalFlightTax and the
     * fee fields. It keeps the server's figure even after a caller changes one of those parts
     * through a setter.
     */
    @SerializedName("TotalFlightAmount")
    private String totalFlightAmount;

    @SerializedName("TotalFlightSuppIGST")
    private String totalFlightSuppIGST;

    @SerializedName("OperatedBy")
    private String operatedBy;

    @SerializedName("APIPNRNumber")
    private String aPIPNRNumber;

    @SerializedName("FromTerminal")
    private String fromTerminal;

    @SerializedName("TotalFlightFuelFee")
    private String totalFlightFuelFee;

    /**
     * Each setter stores the given reference with no null or format check, and each getter returns
     * it unchanged. A value set by hand is therefore never checked against what the JSON would
     * have held.
     */
    public void setToTerminal(String toTerminal) {
        this.toTerminal = toTerminal;
    }

    public String getToTerminal() {
        return toTerminal;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setTotalFlightSuppCGST(String totalFlightSuppCGST) {
        this.totalFlightSuppCGST = totalFlightSuppCGST;
    }

    public String getTotalFlightSuppCGST() {
        return totalFlightSuppCGST;
    }

    public void setTotalFlightAdditionalCharges(String totalFlightAdditionalCharges) {
        this.totalFlightAdditionalCharges = totalFlightAdditionalCharges;
    }

    public String getTotalFlightAdditionalCharges() {
        return totalFlightAdditionalCharges;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setTotalServiceCharge(String totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }

    public String getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    public String getToAirportName() {
        return toAirportName;
    }

    public void setTotalFlightCuteFee(String totalFlightCuteFee) {
        this.totalFlightCuteFee = totalFlightCuteFee;
    }

    public String getTotalFlightCuteFee() {
        return totalFlightCuteFee;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setFlightFareDetailsId(int flightFareDetailsId) {
        this.flightFareDetailsId = flightFareDetailsId;
    }

    public int getFlightFareDetailsId() {
        return flightFareDetailsId;
    }

    public void setClientRequestID(String clientRequestID) {
        this.clientRequestID = clientRequestID;
    }

    public String getClientRequestID() {
        return clientRequestID;
    }

    public void setTDSAmount(String tDSAmount) {
        this.tDSAmount = tDSAmount;
    }

    public String getTDSAmount() {
        return tDSAmount;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setTotalFlightConvenienceFee(String totalFlightConvenienceFee) {
        this.totalFlightConvenienceFee = totalFlightConvenienceFee;
    }

    public String getTotalFlightConvenienceFee() {
        return totalFlightConvenienceFee;
    }

    public void setTotalFlightTax(String totalFlightTax) {
        this.totalFlightTax = totalFlightTax;
    }

    public String getTotalFlightTax() {
        return totalFlightTax;
    }

    public void setTotalFlightSkyCafeMealFee(String totalFlightSkyCafeMealFee) {
        this.totalFlightSkyCafeMealFee = totalFlightSkyCafeMealFee;
    }

    public String getTotalFlightSkyCafeMealFee() {
        return totalFlightSkyCafeMealFee;
    }

    public void setTotalFlightAirportDevelopmentFee(String totalFlightAirportDevelopmentFee) {
        this.totalFlightAirportDevelopmentFee = totalFlightAirportDevelopmentFee;
    }

    public String getTotalFlightAirportDevelopmentFee() {
        return totalFlightAirportDevelopmentFee;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setAdultFareBasis(String adultFareBasis) {
        this.adultFareBasis = adultFareBasis;
    }

    public String getAdultFareBasis() {
        return adultFareBasis;
    }

    public void setTotalFlightPassengerTax(String totalFlightPassengerTax) {
        this.totalFlightPassengerTax = totalFlightPassengerTax;
    }

    public String getTotalFlightPassengerTax() {
        return totalFlightPassengerTax;
    }

    public void setFlightBookingDetailsId(int flightBookingDetailsId) {
        this.flightBookingDetailsId = flightBookingDetailsId;
    }

    public int getFlightBookingDetailsId() {
        return flightBookingDetailsId;
    }

    public void setTotalFlightPassengerTranFare(String totalFlightPassengerTranFare) {
        this.totalFlightPassengerTranFare = totalFlightPassengerTranFare;
    }

    public String getTotalFlightPassengerTranFare() {
        return totalFlightPassengerTranFare;
    }

    public void setValidatingCarrier(String validatingCarrier) {
        this.validatingCarrier = validatingCarrier;
    }

    public String getValidatingCarrier() {
        return validatingCarrier;
    }

    public void setTotalFlightBaseFare(String totalFlightBaseFare) {
        this.totalFlightBaseFare = totalFlightBaseFare;
    }

    public String getTotalFlightBaseFare() {
        return totalFlightBaseFare;
    }

    public void setBookingClass(String bookingClass) {
        this.bookingClass = bookingClass;
    }

    public String getBookingClass() {
        return bookingClass;
    }

    public void setTotalFlightAirPortFee(String totalFlightAirPortFee) {
        this.totalFlightAirPortFee = totalFlightAirPortFee;
    }

    public String getTotalFlightAirPortFee() {
        return totalFlightAirPortFee;
    }

    public void setTotalFlightCommissionAmount(String totalFlightCommissionAmount) {
        this.totalFlightCommissionAmount = totalFlightCommissionAmount;
    }

    public String getTotalFlightCommissionAmount() {
        return totalFlightCommissionAmount;
    }

    public void setFromAirportCode(String fromAirportCode) {
        this.fromAirportCode = fromAirportCode;
    }

    public String getFromAirportCode() {
        return fromAirportCode;
    }

    public void setToAirportCode(String toAirportCode) {
        this.toAirportCode = toAirportCode;
    }

    public String getToAirportCode() {
        return toAirportCode;
    }

    public void setInsertDt(String insertDt) {
        this.insertDt = insertDt;
    }

    public String getInsertDt() {
        return insertDt;
    }

    public void setTotalFlightSuppSGST(String totalFlightSuppSGST) {
        this.totalFlightSuppSGST = totalFlightSuppSGST;
    }

    public String getTotalFlightSuppSGST() {
        return totalFlightSuppSGST;
    }

    public void setTotalFlightPassengerServiceFee(String totalFlightPassengerServiceFee) {
        this.totalFlightPassengerServiceFee = totalFlightPassengerServiceFee;
    }

    public String getTotalFlightPassengerServiceFee() {
        return totalFlightPassengerServiceFee;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setIsTripMainRecord(String isTripMainRecord) {
        this.isTripMainRecord = isTripMainRecord;
    }

    public String getIsTripMainRecord() {
        return isTripMainRecord;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAirlinePNRNumber(String airlinePNRNumber) {
        this.airlinePNRNumber = airlinePNRNumber;
    }

    public String getAirlinePNRNumber() {
        return airlinePNRNumber;
    }

    public void setTotalFlightAmount(String totalFlightAmount) {
        this.totalFlightAmount = totalFlightAmount;
    }

    public String getTotalFlightAmount() {
        return totalFlightAmount;
    }

    public void setTotalFlightSuppIGST(String totalFlightSuppIGST) {
        this.totalFlightSuppIGST = totalFlightSuppIGST;
    }

    public String getTotalFlightSuppIGST() {
        return totalFlightSuppIGST;
    }

    public void setOperatedBy(String operatedBy) {
        this.operatedBy = operatedBy;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public void setAPIPNRNumber(String aPIPNRNumber) {
        this.aPIPNRNumber = aPIPNRNumber;
    }

    public String getAPIPNRNumber() {
        return aPIPNRNumber;
    }

    public void setFromTerminal(String fromTerminal) {
        this.fromTerminal = fromTerminal;
    }

    public String getFromTerminal() {
        return fromTerminal;
    }

    public void setTotalFlightFuelFee(String totalFlightFuelFee) {
        this.totalFlightFuelFee = totalFlightFuelFee;
    }

    public String getTotalFlightFuelFee() {
        return totalFlightFuelFee;
    }

    /**
     * Lists every field in declaration order. String values are wrapped in single quotes and ints
     * are not, so an instance parsed from {} prints toTerminal='null', … flightFareDetailsId=0,
     * and so on.
     */
    @Override
    public String toString() {
        // The string is built by hand, so a field added to the class does not appear here until it
        // is added to this concatenation. Quotes inside values are not escaped, so the output can
        // be read but not parsed back.
        return
                "FlightFareDetailsItem{" +
                        "toTerminal='" + toTerminal + '\'' +
                        ", departureTime='" + departureTime + '\'' +
                        ", arriveTime='" + arriveTime + '\'' +
                        ", totalFlightSuppCGST='" + totalFlightSuppCGST + '\'' +
                        ", totalFlightAdditionalCharges='" + totalFlightAdditionalCharges + '\'' +
                        ", airlineName='" + airlineName + '\'' +
                        ", totalServiceCharge='" + totalServiceCharge + '\'' +
                        ", fromAirportName='" + fromAirportName + '\'' +
                        ", flightNo='" + flightNo + '\'' +
                        ", toAirportName='" + toAirportName + '\'' +
                        ", totalFlightCuteFee='" + totalFlightCuteFee + '\'' +
                        ", airlineCode='" + airlineCode + '\'' +
                        ", flightFareDetailsId=" + flightFareDetailsId +
                        ", clientRequestID='" + clientRequestID + '\'' +
                        ", tDSAmount='" + tDSAmount + '\'' +
                        ", serviceTax='" + serviceTax + '\'' +
                        ", totalFlightConvenienceFee='" + totalFlightConvenienceFee + '\'' +
                        ", totalFlightTax='" + totalFlightTax + '\'' +
                        ", totalFlightSkyCafeMealFee='" + totalFlightSkyCafeMealFee + '\'' +
                        ", totalFlightAirportDevelopmentFee='" + totalFlightAirportDevelopmentFee + '\'' +
                        ", departureDate='" + departureDate + '\'' +
                        ", invoiceNumber='" + invoiceNumber + '\'' +
                        ", adultFareBasis='" + adultFareBasis + '\'' +
                        ", totalFlightPassengerTax='" + totalFlightPassengerTax + '\'' +
                        ", flightBookingDetailsId=" + flightBookingDetailsId +
                        ", totalFlightPassengerTranFare='" + totalFlightPassengerTranFare + '\'' +
                        ", validatingCarrier='" + validatingCarrier + '\'' +
                        ", totalFlightBaseFare='" + totalFlightBaseFare + '\'' +
                        ", bookingClass='" + bookingClass + '\'' +
                        ", totalFlightAirPortFee='" + totalFlightAirPortFee + '\'' +
                        ", totalFlightCommissionAmount='" + totalFlightCommissionAmount + '\'' +
                        ", fromAirportCode='" + fromAirportCode + '\'' +
                        ", toAirportCode='" + toAirportCode + '\'' +
                        ", insertDt='" + insertDt + '\'' +
                        ", totalFlightSuppSGST='" + totalFlightSuppSGST + '\'' +
                        ", totalFlightPassengerServiceFee='" + totalFlightPassengerServiceFee + '\'' +
                        ", mainClass='" + mainClass + '\'' +
                        ", isTripMainRecord='" + isTripMainRecord + '\'' +
                        ", arrivalDate='" + arrivalDate + '\'' +
                        ", userId=" + userId +
                        ", airlinePNRNumber='" + airlinePNRNumber + '\'' +
                        ", totalFlightAmount='" + totalFlightAmount + '\'' +
                        ", totalFlightSuppIGST='" + totalFlightSuppIGST + '\'' +
                        ", operatedBy='" + operatedBy + '\'' +
                        ", aPIPNRNumber='" + aPIPNRNumber + '\'' +
                        ", fromTerminal='" + fromTerminal + '\'' +
                        ", totalFlightFuelFee='" + totalFlightFuelFee + '\'' +
                        "}";
    }
}
