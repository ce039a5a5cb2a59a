/*
 * Holds one flight option as Gson maps it from a JSON object, using the key named in each
 * @SerializedName annotation, with every value kept as text, amounts and flags included. The
 * getters and setters read and write the fields directly, with no checks or conversion, so a key
 * missing from the response just leaves its field null. getTotalAmountDouble is the only derived
 * value, and it parses the total including markup each time it is called. The class is
 * Serializable, so every field type it holds must stay serializable for an instance to be written
 * with Java serialization.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two items holding the same data are still distinct
 * objects in sets and in list lookups.
 */
public class FlightDetailsItem implements Serializable {
    /**
     * Gson fills each annotated field from the key in its annotation, whatever the field's own
     * name or letter case, so renaming a field does not change which key is read.
     */
    @SerializedName("SrNo")
    private String srNo;
    @SerializedName("FlightNo")
    private String flightNo;
    @SerializedName("FlightTime")
    private String flightTime;
    @SerializedName("DepTime")
    private String depTime;
    private String flightColumnName;
    @SerializedName("AirlineCode")
    private String airlineCode;




    /**
     * Amounts such as this arrive as strings, so any arithmetic needs an explicit parse, as
     * getTotalAmountDouble does for the total with markup.
     */
    @SerializedName("TaxAmount")
    private String taxAmount;
    @SerializedName("TrackNo")
    private String trackNo;
    @SerializedName("Stops")
    private String stops;
    @SerializedName("AgencyCharge")
    private String agencyCharge;

    @SerializedName("HoldCharges")
    private String holdCharges;
    @SerializedName("FareType")
    private String fareType;
    /**
     * Like flightColumnName, this field has no annotation and is matched only by its own field
     * name.
     */
    private String holdDuration;
    @SerializedName("FareBasis")
    private String fareBasis;
    @SerializedName("ArrDate")
    private String arrDate;
    @SerializedName("TotalAmount")
    private String totalAmount;
    @SerializedName("ValCarrier")
    private String valCarrier;
    @SerializedName("FromAirportCode")
    private String fromAirportCode;
    @SerializedName("ToAirportCode")
    private String toAirportCode;
    @SerializedName("HoldAllowed")
    private String holdAllowed;
    @SerializedName("MainClass")
    private String mainClass;
    @SerializedName("DepDate")
    private String depDate;
    @SerializedName("FlightRemarks")
    private String flightRemarks;
    @SerializedName("FromTerminal")
    private String fromTerminal;
    @SerializedName("ToTerminal")
    private String toTerminal;


    @SerializedName("FlightClass")
    private String flightClass;
    @SerializedName("ArrTime")
    private String arrTime;
    @SerializedName("AvailSeats")
    private String availSeats;
    /**
     * Flag fields like this one keep the raw text from the response, and no getter turns it into a
     * boolean, so each caller has to interpret the value itself.
     */
    @SerializedName("IsDOBMandatory")
    private String IsDOBMandatory;

    /**
     * The JSON key AirLineImgUrl differs from the field name imageUrl; the annotation decides
     * which key fills the field.
     */
    @SerializedName("AirLineImgUrl")
    private String imageUrl;
    @SerializedName("IsPassportNoMandatory")
    private String IsPassportMandatory;
    @SerializedName("NetAmount ")
    private String NetAmount;


    /**
     * The three markup amounts are separate strings, and nothing in this class derives one from
     * another or checks that they agree.
     */
    @SerializedName("TotalAmountWithMarkup")
    private String TotalAmountWithMarkup;
    @SerializedName("TotalMarkupAmount")
    private String TotalMarkupAmount;
    @SerializedName("RetailerMarkupAmount")
    private String RetailerMarkupAmount;




    @SerializedName("IsPassportExpDateMandatory")
    private String IsPassportExpDateMandatory;
    @SerializedName("IsNationalityMandatory")
    private String IsNationalityMandatory;
    /**
     * The JSON key IsPICountryMandatory is spelled differently from the field and its accessors,
     * so renaming the field or the accessors leaves the key unchanged, while editing the
     * annotation changes which key is read.
     */
    @SerializedName("IsPICountryMandatory")
    private String IsPICountyMandatory;
    @SerializedName("IsGSTMandatory")
    private String IsGSTMandatory;

    @SerializedName("AirlineName")
    private String AirlineName;
/**
 * This is the only non-String field, and it has neither an annotation nor a place in toString; the
 * getter returns a null Double as it is, so unboxing that result to double throws
 * NullPointerException.
 */
private Double totalCommisionAmount;
    public String getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
    }

    public Double getTotalCommisionAmount() {
        return totalCommisionAmount;
    }

    public void setTotalCommisionAmount(Double totalCommisionAmount) {
        this.totalCommisionAmount = totalCommisionAmount;
    }

    public String getAirlineName() {
        return AirlineName;
    }

    public void setAirlineName(String airlineName) {
        AirlineName = airlineName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTotalAmountWithMarkup() {
        return TotalAmountWithMarkup;
    }

    public void setTotalAmountWithMarkup(String totalAmountWithMarkup) {
        TotalAmountWithMarkup = totalAmountWithMarkup;
    }

    public String getTotalMarkupAmount() {
        return TotalMarkupAmount;
    }

    public void setTotalMarkupAmount(String totalMarkupAmount) {
        TotalMarkupAmount = totalMarkupAmount;
    }

    public String getRetailerMarkupAmount() {
        return RetailerMarkupAmount;
    }

    public void setRetailerMarkupAmount(String retailerMarkupAmount) {
        RetailerMarkupAmount = retailerMarkupAmount;
    }
    public String getIsDOBMandatory() {
        return IsDOBMandatory;
    }

    public void setIsDOBMandatory(String isDOBMandatory) {
        IsDOBMandatory = isDOBMandatory;
    }

    public String getIsPassportMandatory() {
        return IsPassportMandatory;
    }

    public void setIsPassportMandatory(String isPassportMandatory) {
        IsPassportMandatory = isPassportMandatory;
    }

    public String getIsPassportExpDateMandatory() {
        return IsPassportExpDateMandatory;
    }

    public void setIsPassportExpDateMandatory(String isPassportExpDateMandatory) {
        IsPassportExpDateMandatory = isPassportExpDateMandatory;
    }

    public String getIsNationalityMandatory() {
        return IsNationalityMandatory;
    }

    public void setIsNationalityMandatory(String isNationalityMandatory) {
        IsNationalityMandatory = isNationalityMandatory;
    }

    public String getIsPICountyMandatory() {
        return IsPICountyMandatory;
    }

    public void setIsPICountyMandatory(String IsPICountyMandatory) {
        this.IsPICountyMandatory = IsPICountyMandatory;
    }

    public String getIsGSTMandatory() {
        return IsGSTMandatory;
    }

    public void setIsGSTMandatory(String isGSTMandatory) {
        IsGSTMandatory = isGSTMandatory;
    }


    public void setToTerminal(String toTerminal) {
        this.toTerminal = toTerminal;
    }

    public String getToTerminal() {

        return toTerminal;
    }

    public void setAvailSeats(String availSeats) {
        this.availSeats = availSeats;
    }

    public String getAvailSeats() {
        return availSeats;
    }

    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    /**
     * Gson can create instances through this no-argument constructor, and every field starts as
     * null until Gson or a setter fills it.
     */
    public FlightDetailsItem() {
    }

    /**
     * Only flightClass is set and every other field stays null; for example, new
     * FlightDetailsItem("E") gives an item whose getFlightNo() returns null.
     */
    public FlightDetailsItem(String flightClass) {
        this.flightClass = flightClass;
    }

    public String getFlightClass() {
        return flightClass;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }

    public String getFlightTime() {
        return flightTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setFlightColumnName(String flightColumnName) {
        this.flightColumnName = flightColumnName;
    }

    public String getFlightColumnName() {
        return flightColumnName;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getStops() {
        return stops;
    }

    public void setAgencyCharge(String agencyCharge) {
        this.agencyCharge = agencyCharge;
    }

    public String getAgencyCharge() {
        return agencyCharge;
    }


    public void setHoldCharges(String holdCharges) {
        this.holdCharges = holdCharges;
    }

    public String getHoldCharges() {
        return holdCharges;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public String getFareType() {
        return fareType;
    }

    public void setHoldDuration(String holdDuration) {
        this.holdDuration = holdDuration;
    }

    public String getHoldDuration() {
        return holdDuration;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    /**
     * Parses getTotalAmountWithMarkup() rather than the totalAmount field, so a value of "1250.50"
     * yields 1250.5. There is no fallback: a null value throws NullPointerException, and blank or
     * non-numeric text such as "1,250" throws NumberFormatException.
     */
    public Double getTotalAmountDouble(){
        return Double.parseDouble(getTotalAmountWithMarkup());
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setValCarrier(String valCarrier) {
        this.valCarrier = valCarrier;
    }

    public String getValCarrier() {
        return valCarrier;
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

    public void setHoldAllowed(String holdAllowed) {
        this.holdAllowed = holdAllowed;
    }

    public String getHoldAllowed() {
        return holdAllowed;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setFlightRemarks(String flightRemarks) {
        this.flightRemarks = flightRemarks;
    }

    public String getFlightRemarks() {
        return flightRemarks;
    }

    public void setFromTerminal(String fromTerminal) {
        this.fromTerminal = fromTerminal;
    }

    public String getFromTerminal() {
        return fromTerminal;
    }

    /**
     * Lists each String field as name='value' and prints null for fields that are unset;
     * totalCommisionAmount is not included, so it never appears in this output.
     */
    @Override
    public String toString() {
        return "FlightDetailsItem{" +
                "toTerminal='" + toTerminal + '\'' +
                ", availSeats='" + availSeats + '\'' +
                ", flightClass='" + flightClass + '\'' +
                ", arrTime='" + arrTime + '\'' +
                ", srNo='" + srNo + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", flightTime='" + flightTime + '\'' +
                ", depTime='" + depTime + '\'' +
                ", flightColumnName='" + flightColumnName + '\'' +
                ", airlineCode='" + airlineCode + '\'' +
                ", taxAmount='" + taxAmount + '\'' +
                ", trackNo='" + trackNo + '\'' +
                ", stops='" + stops + '\'' +
                ", agencyCharge='" + agencyCharge + '\'' +
                ", holdCharges='" + holdCharges + '\'' +
                ", fareType='" + fareType + '\'' +
                ", holdDuration='" + holdDuration + '\'' +
                ", fareBasis='" + fareBasis + '\'' +
                ", arrDate='" + arrDate + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", valCarrier='" + valCarrier + '\'' +
                ", AirlineName='" + AirlineName + '\'' +
                ", fromAirportCode='" + fromAirportCode + '\'' +
                ", toAirportCode='" + toAirportCode + '\'' +
                ", holdAllowed='" + holdAllowed + '\'' +
                ", mainClass='" + mainClass + '\'' +
                ", depDate='" + depDate + '\'' +
                ", flightRemarks='" + flightRemarks + '\'' +
                ", fromTerminal='" + fromTerminal + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", IsDOBMandatory='" + IsDOBMandatory + '\'' +
                ", IsPassportMandatory='" + IsPassportMandatory + '\'' +
                ", NetAmount='" + NetAmount + '\'' +
                ", TotalAmountWithMarkup='" + TotalAmountWithMarkup + '\'' +
                ", TotalMarkupAmount='" + TotalMarkupAmount + '\'' +
                ", RetailerMarkupAmount='" + RetailerMarkupAmount + '\'' +
                ", IsPassportExpDateMandatory='" + IsPassportExpDateMandatory + '\'' +
                ", IsNationalityMandatory='" + IsNationalityMandatory + '\'' +
                ", IsPICountyMandatory='" + IsPICountyMandatory + '\'' +
                ", IsGSTMandatory='" + IsGSTMandatory + '\'' +
                '}';
    }
}
