/*
 * Holds one fare breakdown record that Gson fills from a JSON object. Every amount, tax, fee and
 * flag is kept as the raw string the server sent. Most charges come in adult, child and infant
 * variants, next to booking-level figures such as net amount, total amount, reward points and
 * commission. Callers read and write fields through plain getters and setters. Only the three base
 * fares and the total amount have helpers that turn the string into a number, and those parse
 * again on every call with no caching.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes out all the String fields, including trackNo. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding or renaming a field changes it
 * for any stored stream.
 */
public class FareDetailsItem implements Serializable {

    private String trackNo;

    /**
     * This is bound to the exact key "SrNo". Gson matches keys case-sensitively, so "srNo" or
     * "SRNO" in the JSON would leave this field null. The remaining annotated fields are declared
     * after toString.
     */
    @SerializedName("SrNo")
    private String srNo;

    /**
     * The value comes back untouched. It is null unless a setter ran or the JSON carried a
     * "trackNo" key.
     */
    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    /**
     * This setter and every getter and setter below only store or return the raw string. None of
     * them trims, validates or converts, so null, an empty string or text that is not a number
     * passes through until one of the Double helpers at the end parses it.
     */
    public void setInfantIGST(String infantIGST) {
        this.infantIGST = infantIGST;
    }

    public String getInfantIGST() {
        return infantIGST;
    }

    public void setReissueFare(String reissueFare) {
        this.reissueFare = reissueFare;
    }

    public String getReissueFare() {
        return reissueFare;
    }

    /**
     * The tax split is kept per passenger type. adultCGST, childCGST and infantCGST are separate
     * keys, and likewise for SGST and IGST. No code here sums them, so a caller that needs a total
     * must add the parsed strings itself.
     */
    public void setAdultCGST(String adultCGST) {
        this.adultCGST = adultCGST;
    }

    public String getAdultCGST() {
        return adultCGST;
    }

    public void setInfantBaseFare(String infantBaseFare) {
        this.infantBaseFare = infantBaseFare;
    }

    public String getInfantBaseFare() {
        return infantBaseFare;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    /**
     * Returns the string bound from "SrNo". Being a String, "10" sorts before "9", so parse it
     * before any numeric ordering.
     */
    public String getSrNo() {
        return srNo;
    }

    public void setChildBaseFare(String childBaseFare) {
        this.childBaseFare = childBaseFare;
    }

    public String getChildBaseFare() {
        return childBaseFare;
    }

    public void setAdultSwachhBharatCess(String adultSwachhBharatCess) {
        this.adultSwachhBharatCess = adultSwachhBharatCess;
    }

    public String getAdultSwachhBharatCess() {
        return adultSwachhBharatCess;
    }

    /**
     * The flag is kept as a String, not a boolean. A JSON true reaches this field as the text
     * "true" through Gson's String adapter, so callers compare text rather than test a boolean.
     */
    public void setIsFixedInventory(String isFixedInventory) {
        this.isFixedInventory = isFixedInventory;
    }

    public String getIsFixedInventory() {
        return isFixedInventory;
    }

    public void setInfantTax(String infantTax) {
        this.infantTax = infantTax;
    }

    public String getInfantTax() {
        return infantTax;
    }

    public void setAdultFuelCharges(String adultFuelCharges) {
        this.adultFuelCharges = adultFuelCharges;
    }

    public String getAdultFuelCharges() {
        return adultFuelCharges;
    }

    public void setAdultConvenienceFee(String adultConvenienceFee) {
        this.adultConvenienceFee = adultConvenienceFee;
    }

    public String getAdultConvenienceFee() {
        return adultConvenienceFee;
    }

    /**
     * The parameter and field are spelled tDSAmount, while the accessor names and the JSON key use
     * TDSAmount. Keep all three as they are so Gson and callers still line up.
     */
    public void setTDSAmount(String tDSAmount) {
        this.tDSAmount = tDSAmount;
    }

    public String getTDSAmount() {
        return tDSAmount;
    }

    /**
     * netAmount has no numeric helper, unlike totalAmount. A caller that needs a number must parse
     * it and handle null or non-numeric text itself.
     */
    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setInfantTransactionFee(String infantTransactionFee) {
        this.infantTransactionFee = infantTransactionFee;
    }

    public String getInfantTransactionFee() {
        return infantTransactionFee;
    }

    public void setChildAirportDevelopmentFee(String childAirportDevelopmentFee) {
        this.childAirportDevelopmentFee = childAirportDevelopmentFee;
    }

    public String getChildAirportDevelopmentFee() {
        return childAirportDevelopmentFee;
    }

    /**
     * Baggage is stored as the server's free text. Nothing here splits it into weight or piece
     * count.
     */
    public void setBaggage(String baggage) {
        this.baggage = baggage;
    }

    public String getBaggage() {
        return baggage;
    }

    /**
     * Status is a plain string. No set of allowed values is checked here, so any text the server
     * sends is kept.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Reward points are kept as text like the amounts. Parse them before any arithmetic.
     */
    public void setRewardPoint(String rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public String getRewardPoint() {
        return rewardPoint;
    }

    public void setInfantSwachhBharatCess(String infantSwachhBharatCess) {
        this.infantSwachhBharatCess = infantSwachhBharatCess;
    }

    public String getInfantSwachhBharatCess() {
        return infantSwachhBharatCess;
    }

    public void setChildPassengerServiceFee(String childPassengerServiceFee) {
        this.childPassengerServiceFee = childPassengerServiceFee;
    }

    public String getChildPassengerServiceFee() {
        return childPassengerServiceFee;
    }

    public void setInfantAirportDevelopmentFee(String infantAirportDevelopmentFee) {
        this.infantAirportDevelopmentFee = infantAirportDevelopmentFee;
    }

    public String getInfantAirportDevelopmentFee() {
        return infantAirportDevelopmentFee;
    }

    public void setTotalFlightCommissionAmount(String totalFlightCommissionAmount) {
        this.totalFlightCommissionAmount = totalFlightCommissionAmount;
    }

    public String getTotalFlightCommissionAmount() {
        return totalFlightCommissionAmount;
    }

    /**
     * The accessor spells it APIID while the field spells it aPIID. Gson reads the annotation, not
     * these names, so the key stays "APIID".
     */
    public void setAPIID(String aPIID) {
        this.aPIID = aPIID;
    }

    public String getAPIID() {
        return aPIID;
    }

    public void setAdultSGST(String adultSGST) {
        this.adultSGST = adultSGST;
    }

    public String getAdultSGST() {
        return adultSGST;
    }

    public void setChildTransactionFee(String childTransactionFee) {
        this.childTransactionFee = childTransactionFee;
    }

    public String getChildTransactionFee() {
        return childTransactionFee;
    }

    public void setAdultServiceCharges(String adultServiceCharges) {
        this.adultServiceCharges = adultServiceCharges;
    }

    public String getAdultServiceCharges() {
        return adultServiceCharges;
    }

    public void setChildSwachhBharatCess(String childSwachhBharatCess) {
        this.childSwachhBharatCess = childSwachhBharatCess;
    }

    public String getChildSwachhBharatCess() {
        return childSwachhBharatCess;
    }

    public void setInfantSGST(String infantSGST) {
        this.infantSGST = infantSGST;
    }

    public String getInfantSGST() {
        return infantSGST;
    }

    public void setInfantCuteFee(String infantCuteFee) {
        this.infantCuteFee = infantCuteFee;
    }

    public String getInfantCuteFee() {
        return infantCuteFee;
    }

    public void setInfantPassengerServiceFee(String infantPassengerServiceFee) {
        this.infantPassengerServiceFee = infantPassengerServiceFee;
    }

    public String getInfantPassengerServiceFee() {
        return infantPassengerServiceFee;
    }

    public void setInfantServiceCharges(String infantServiceCharges) {
        this.infantServiceCharges = infantServiceCharges;
    }

    public String getInfantServiceCharges() {
        return infantServiceCharges;
    }

    public void setChildIGST(String childIGST) {
        this.childIGST = childIGST;
    }

    public String getChildIGST() {
        return childIGST;
    }

    public void setAdultBaseFare(String adultBaseFare) {
        this.adultBaseFare = adultBaseFare;
    }

    public String getAdultBaseFare() {
        return adultBaseFare;
    }

    public void setAdultAirportDevelopmentFee(String adultAirportDevelopmentFee) {
        this.adultAirportDevelopmentFee = adultAirportDevelopmentFee;
    }

    public String getAdultAirportDevelopmentFee() {
        return adultAirportDevelopmentFee;
    }

    public void setInfantConvenienceFee(String infantConvenienceFee) {
        this.infantConvenienceFee = infantConvenienceFee;
    }

    public String getInfantConvenienceFee() {
        return infantConvenienceFee;
    }

    public void setAdultIGST(String adultIGST) {
        this.adultIGST = adultIGST;
    }

    public String getAdultIGST() {
        return adultIGST;
    }

    public void setChildTax(String childTax) {
        this.childTax = childTax;
    }

    public String getChildTax() {
        return childTax;
    }

    public void setAdultCuteFee(String adultCuteFee) {
        this.adultCuteFee = adultCuteFee;
    }

    public String getAdultCuteFee() {
        return adultCuteFee;
    }

    public void setInfantCGST(String infantCGST) {
        this.infantCGST = infantCGST;
    }

    public String getInfantCGST() {
        return infantCGST;
    }

    public void setChildCuteFee(String childCuteFee) {
        this.childCuteFee = childCuteFee;
    }

    public String getChildCuteFee() {
        return childCuteFee;
    }

    /**
     * serviceCharge (key "ServiceCharge") is a single booking-level value. It is separate from the
     * adult, child and infant ServiceCharges fields, and neither is derived from the other.
     */
    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setChildAirportTax(String childAirportTax) {
        this.childAirportTax = childAirportTax;
    }

    public String getChildAirportTax() {
        return childAirportTax;
    }

    /**
     * ServiceTax and ServiceTaxOnComm are bound from different keys. Setting one leaves the other
     * unchanged.
     */
    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setAdultTransactionFee(String adultTransactionFee) {
        this.adultTransactionFee = adultTransactionFee;
    }

    public String getAdultTransactionFee() {
        return adultTransactionFee;
    }

    public void setAdultTax(String adultTax) {
        this.adultTax = adultTax;
    }

    public String getAdultTax() {
        return adultTax;
    }

    public void setChildFuelCharges(String childFuelCharges) {
        this.childFuelCharges = childFuelCharges;
    }

    public String getChildFuelCharges() {
        return childFuelCharges;
    }

    public void setInfantSkyCafeMeals(String infantSkyCafeMeals) {
        this.infantSkyCafeMeals = infantSkyCafeMeals;
    }

    public String getInfantSkyCafeMeals() {
        return infantSkyCafeMeals;
    }

    public void setChildConvenienceFee(String childConvenienceFee) {
        this.childConvenienceFee = childConvenienceFee;
    }

    public String getChildConvenienceFee() {
        return childConvenienceFee;
    }

    /**
     * The same string backs getTotalAmountInDouble, so a value set here is what that helper parses
     * next time.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAdultPassengerServiceFee(String adultPassengerServiceFee) {
        this.adultPassengerServiceFee = adultPassengerServiceFee;
    }

    public String getAdultPassengerServiceFee() {
        return adultPassengerServiceFee;
    }

    public void setAdultAirportTax(String adultAirportTax) {
        this.adultAirportTax = adultAirportTax;
    }

    public String getAdultAirportTax() {
        return adultAirportTax;
    }

    public void setInfantAirportTax(String infantAirportTax) {
        this.infantAirportTax = infantAirportTax;
    }

    public String getInfantAirportTax() {
        return infantAirportTax;
    }

    public void setChildSGST(String childSGST) {
        this.childSGST = childSGST;
    }

    public String getChildSGST() {
        return childSGST;
    }

    public void setAdultSkyCafeMeals(String adultSkyCafeMeals) {
        this.adultSkyCafeMeals = adultSkyCafeMeals;
    }

    public String getAdultSkyCafeMeals() {
        return adultSkyCafeMeals;
    }

    public void setChildSkyCafeMeals(String childSkyCafeMeals) {
        this.childSkyCafeMeals = childSkyCafeMeals;
    }

    public String getChildSkyCafeMeals() {
        return childSkyCafeMeals;
    }

    public void setServiceTaxOnComm(String serviceTaxOnComm) {
        this.serviceTaxOnComm = serviceTaxOnComm;
    }

    public String getServiceTaxOnComm() {
        return serviceTaxOnComm;
    }

    public void setChildCGST(String childCGST) {
        this.childCGST = childCGST;
    }

    public String getChildCGST() {
        return childCGST;
    }

    public void setInfantFuelCharges(String infantFuelCharges) {
        this.infantFuelCharges = infantFuelCharges;
    }

    public String getInfantFuelCharges() {
        return infantFuelCharges;
    }

    public void setChildServiceCharges(String childServiceCharges) {
        this.childServiceCharges = childServiceCharges;
    }

    public String getChildServiceCharges() {
        return childServiceCharges;
    }

    /**
     * Concatenates every field except trackNo, in declaration order, each wrapped in single
     * quotes. A null field prints as the text null inside the quotes, for example infantIGST =
     * 'null', so an empty-looking value and a missing one can be told apart. Output is for logs
     * and debugging, not for sending back to the server.
     */
    @Override
    public String toString() {
        return
                "FareDetailsItem{" +
                        "infantIGST = '" + infantIGST + '\'' +
                        ",reissueFare = '" + reissueFare + '\'' +
                        ",adultCGST = '" + adultCGST + '\'' +
                        ",infantBaseFare = '" + infantBaseFare + '\'' +
                        ",srNo = '" + srNo + '\'' +
                        ",childBaseFare = '" + childBaseFare + '\'' +
                        ",adultSwachhBharatCess = '" + adultSwachhBharatCess + '\'' +
                        ",isFixedInventory = '" + isFixedInventory + '\'' +
                        ",infantTax = '" + infantTax + '\'' +
                        ",adultFuelCharges = '" + adultFuelCharges + '\'' +
                        ",adultConvenienceFee = '" + adultConvenienceFee + '\'' +
                        ",tDSAmount = '" + tDSAmount + '\'' +
                        ",netAmount = '" + netAmount + '\'' +
                        ",infantTransactionFee = '" + infantTransactionFee + '\'' +
                        ",childAirportDevelopmentFee = '" + childAirportDevelopmentFee + '\'' +
                        ",baggage = '" + baggage + '\'' +
                        ",status = '" + status + '\'' +
                        ",rewardPoint = '" + rewardPoint + '\'' +
                        ",infantSwachhBharatCess = '" + infantSwachhBharatCess + '\'' +
                        ",childPassengerServiceFee = '" + childPassengerServiceFee + '\'' +
                        ",infantAirportDevelopmentFee = '" + infantAirportDevelopmentFee + '\'' +
                        ",totalFlightCommissionAmount = '" + totalFlightCommissionAmount + '\'' +
                        ",aPIID = '" + aPIID + '\'' +
                        ",adultSGST = '" + adultSGST + '\'' +
                        ",childTransactionFee = '" + childTransactionFee + '\'' +
                        ",adultServiceCharges = '" + adultServiceCharges + '\'' +
                        ",childSwachhBharatCess = '" + childSwachhBharatCess + '\'' +
                        ",infantSGST = '" + infantSGST + '\'' +
                        ",infantCuteFee = '" + infantCuteFee + '\'' +
                        ",infantPassengerServiceFee = '" + infantPassengerServiceFee + '\'' +
                        ",infantServiceCharges = '" + infantServiceCharges + '\'' +
                        ",childIGST = '" + childIGST + '\'' +
                        ",adultBaseFare = '" + adultBaseFare + '\'' +
                        ",adultAirportDevelopmentFee = '" + adultAirportDevelopmentFee + '\'' +
                        ",infantConvenienceFee = '" + infantConvenienceFee + '\'' +
                        ",adultIGST = '" + adultIGST + '\'' +
                        ",childTax = '" + childTax + '\'' +
                        ",adultCuteFee = '" + adultCuteFee + '\'' +
                        ",infantCGST = '" + infantCGST + '\'' +
                        ",childCuteFee = '" + childCuteFee + '\'' +
                        ",serviceCharge = '" + serviceCharge + '\'' +
                        ",childAirportTax = '" + childAirportTax + '\'' +
                        ",serviceTax = '" + serviceTax + '\'' +
                        ",adultTransactionFee = '" + adultTransactionFee + '\'' +
                        ",adultTax = '" + adultTax + '\'' +
                        ",childFuelCharges = '" + childFuelCharges + '\'' +
                        ",infantSkyCafeMeals = '" + infantSkyCafeMeals + '\'' +
                        ",childConvenienceFee = '" + childConvenienceFee + '\'' +
                        ",totalAmount = '" + totalAmount + '\'' +
                        ",adultPassengerServiceFee = '" + adultPassengerServiceFee + '\'' +
                        ",adultAirportTax = '" + adultAirportTax + '\'' +
                        ",infantAirportTax = '" + infantAirportTax + '\'' +
                        ",childSGST = '" + childSGST + '\'' +
                        ",adultSkyCafeMeals = '" + adultSkyCafeMeals + '\'' +
                        ",childSkyCafeMeals = '" + childSkyCafeMeals + '\'' +
                        ",serviceTaxOnComm = '" + serviceTaxOnComm + '\'' +
                        ",childCGST = '" + childCGST + '\'' +
                        ",infantFuelCharges = '" + infantFuelCharges + '\'' +
                        ",childServiceCharges = '" + childServiceCharges + '\'' +
                        "}";
    }


    @SerializedName("InfantIGST")
    private String infantIGST;

    @SerializedName("ReissueFare")
    private String reissueFare;

    @SerializedName("AdultCGST")
    private String adultCGST;

    @SerializedName("InfantBaseFare")
    private String infantBaseFare;

    @SerializedName("ChildBaseFare")
    private String childBaseFare;

    @SerializedName("AdultSwachhBharatCess")
    private String adultSwachhBharatCess;

    @SerializedName("IsFixedInventory")
    private String isFixedInventory;

    @SerializedName("InfantTax")
    private String infantTax;

    @SerializedName("AdultFuelCharges")
    private String adultFuelCharges;

    @SerializedName("AdultConvenienceFee")
    private String adultConvenienceFee;

    /**
     * The field starts with lowercase t but is bound by annotation to "TDSAmount". Renaming the
     * field does not change the key Gson reads.
     */
    @SerializedName("TDSAmount")
    private String tDSAmount;

    @SerializedName("NetAmount")
    private String netAmount;

    @SerializedName("InfantTransactionFee")
    private String infantTransactionFee;

    @SerializedName("ChildAirportDevelopmentFee")
    private String childAirportDevelopmentFee;

    @SerializedName("Baggage")
    private String baggage;

    @SerializedName("Status")
    private String status;

    @SerializedName("RewardPoint")
    private String rewardPoint;

    @SerializedName("InfantSwachhBharatCess")
    private String infantSwachhBharatCess;

    @SerializedName("ChildPassengerServiceFee")
    private String childPassengerServiceFee;

    @SerializedName("InfantAirportDevelopmentFee")
    private String infantAirportDevelopmentFee;

    @SerializedName("TotalFlightCommissionAmount")
    private String totalFlightCommissionAmount;

    /**
     * This is bound to "APIID" in all capitals. The lower-case leading a comes only from the field
     * name and has no effect on the JSON.
     */
    @SerializedName("APIID")
    private String aPIID;

    @SerializedName("AdultSGST")
    private String adultSGST;

    @SerializedName("ChildTransactionFee")
    private String childTransactionFee;

    @SerializedName("AdultServiceCharges")
    private String adultServiceCharges;

    @SerializedName("ChildSwachhBharatCess")
    private String childSwachhBharatCess;

    @SerializedName("InfantSGST")
    private String infantSGST;

    /**
     * The Cute fee keys are spelled InfantCuteFee, AdultCuteFee and ChildCuteFee. The names must
     * match the server's keys letter for letter, or the values stay null.
     */
    @SerializedName("InfantCuteFee")
    private String infantCuteFee;

    @SerializedName("InfantPassengerServiceFee")
    private String infantPassengerServiceFee;

    @SerializedName("InfantServiceCharges")
    private String infantServiceCharges;

    @SerializedName("ChildIGST")
    private String childIGST;

    @SerializedName("AdultBaseFare")
    private String adultBaseFare;

    @SerializedName("AdultAirportDevelopmentFee")
    private String adultAirportDevelopmentFee;

    @SerializedName("InfantConvenienceFee")
    private String infantConvenienceFee;

    @SerializedName("AdultIGST")
    private String adultIGST;

    @SerializedName("ChildTax")
    private String childTax;

    @SerializedName("AdultCuteFee")
    private String adultCuteFee;

    @SerializedName("InfantCGST")
    private String infantCGST;

    @SerializedName("ChildCuteFee")
    private String childCuteFee;

    /**
     * This key is singular, "ServiceCharge". The per-passenger keys are plural, for example
     * "AdultServiceCharges", so the two sets must not be merged.
     */
    @SerializedName("ServiceCharge")
    private String serviceCharge;

    @SerializedName("ChildAirportTax")
    private String childAirportTax;

    @SerializedName("ServiceTax")
    private String serviceTax;

    @SerializedName("AdultTransactionFee")
    private String adultTransactionFee;

    @SerializedName("AdultTax")
    private String adultTax;

    @SerializedName("ChildFuelCharges")
    private String childFuelCharges;

    @SerializedName("InfantSkyCafeMeals")
    private String infantSkyCafeMeals;

    @SerializedName("ChildConvenienceFee")
    private String childConvenienceFee;

    /**
     * totalAmount is kept separately from netAmount and the per-passenger charges. The class never
     * checks that they agree.
     */
    @SerializedName("TotalAmount")
    private String totalAmount;

    @SerializedName("AdultPassengerServiceFee")
    private String adultPassengerServiceFee;

    @SerializedName("AdultAirportTax")
    private String adultAirportTax;

    @SerializedName("InfantAirportTax")
    private String infantAirportTax;

    @SerializedName("ChildSGST")
    private String childSGST;

    @SerializedName("AdultSkyCafeMeals")
    private String adultSkyCafeMeals;

    @SerializedName("ChildSkyCafeMeals")
    private String childSkyCafeMeals;

    @SerializedName("ServiceTaxOnComm")
    private String serviceTaxOnComm;

    @SerializedName("ChildCGST")
    private String childCGST;

    @SerializedName("InfantFuelCharges")
    private String infantFuelCharges;

    @SerializedName("ChildServiceCharges")
    private String childServiceCharges;


    /**
     * Double.parseDouble trims leading and trailing whitespace and parses the rest, so " 1500.00 "
     * becomes 1500.0, which is then boxed into a Double. A null field throws NullPointerException,
     * and an empty or non-numeric string throws NumberFormatException, so call it only once the
     * key is known to be present.
     */
    public Double getChildBaseFareDouble() {
        return Double.parseDouble(childBaseFare);
    }

    /**
     * Parses infantBaseFare the same way. "0" gives 0.0, but a missing infant fare (null) throws
     * rather than returning zero.
     */
    public Double getInfantBaseFareDouble() {
        return Double.parseDouble(infantBaseFare);
    }

    /**
     * Parses adultBaseFare the same way. For example "4999" gives 4999.0, while "4,999" throws
     * NumberFormatException because commas are not accepted.
     */
    public Double getAdultBaseFareDouble() {
        return Double.parseDouble(adultBaseFare);
    }

    /**
     * Parses totalAmount on each call. "12345.678" gives 12345.678 with no rounding, so any
     * rounding for display is left to the caller.
     */
    public Double getTotalAmountInDouble() {
        return Double.parseDouble(totalAmount);
    }


}
