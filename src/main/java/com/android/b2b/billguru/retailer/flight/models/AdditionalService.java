/*
 * Holds one extra service for a flight, filled by Gson from JSON whose keys come from the
 * @SerializedName annotations rather than the field names. Every value, the amount included, stays
 * a String exactly as received, and the class is Serializable so it can go through Java
 * serialization whole.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalService implements Serializable{

    @SerializedName("ServiceFlightKey")
    private String serviceFlightKey;

    /**
     * Only the annotation decides the JSON key, so renaming this capitalised field or its
     * accessors leaves the wire format unchanged.
     */
    @SerializedName("ToStationCode")
    private String ToStationCode;

    @SerializedName("FromStationCode")
    private String FromStationCode;

    @SerializedName("PaxSeqNo")
    private String paxSeqNo;

    @SerializedName("Type")
    private String type;

    @SerializedName("ServiceCode")
    private String serviceCode;

    @SerializedName("ServiceName")
    private String serviceName;

    /**
     * Held as text, so any arithmetic needs parsing first, and that code must handle a null or
     * non-numeric value.
     */
    @SerializedName("Amount")
    private String amount;

    public String getPaxSeqNo() {
        return paxSeqNo;
    }

    public void setPaxSeqNo(String paxSeqNo) {
        this.paxSeqNo = paxSeqNo;
    }

    public String getFromStationCode() {
        return FromStationCode;
    }

    public void setFromStationCode(String fromStationCode) {
        FromStationCode = fromStationCode;
    }

    public String getToStationCode() {
        return ToStationCode;
    }

    public void setToStationCode(String toStationCode) {
        ToStationCode = toStationCode;
    }

    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }
    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }
    public String getServiceCode(){
        return this.serviceCode;
    }
    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }
    public String getServiceName(){
        return this.serviceName;
    }
    public void setAmount(String amount){
        this.amount = amount;
    }
    public String getAmount(){
        return this.amount;
    }

    public void setServiceFlightKey(String serviceFlightKey){
        this.serviceFlightKey = serviceFlightKey;
    }
    public String getServiceFlightKey(){
        return this.serviceFlightKey;
    }
    /**
     * String conversion gives only the service name, so anything that shows this object as text
     * shows that name, or null when none was set.
     */
    @Override
    public String toString()
    {
        return serviceName;
    }
}
