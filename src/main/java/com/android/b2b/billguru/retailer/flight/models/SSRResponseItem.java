/*
 * Represents one extra service offered for a flight, as Gson maps it from the keys in each
 * annotation: its type, code, name, price, flight key and airport pair. Every value, the price
 * included, is held as a string, so any arithmetic on it needs parsing first. toString returns
 * only the name, which ties the object to how it is shown and picked in lists.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class SSRResponseItem {

    @SerializedName("Type")
    private String type;

    @SerializedName("ServiceCode")
    private String serviceCode;

    @SerializedName("ServiceName")
    private String serviceName;

    /**
     * Price arrives as text; a missing key leaves it null rather than zero.
     */
    @SerializedName("Amount")
    private String amount;

    /**
     * Kept exactly as given in the JSON, alongside the from and to airport codes below.
     */
    @SerializedName("ServiceFlightKey")
    private String serviceFlightKey;

    @SerializedName("FromAirportCode")
    private String fromAirportCode;

    @SerializedName("ToAirportCode")
    private String toAirportCode;

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }

    public String getServiceCode(){
        return serviceCode;
    }

    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }

    public String getServiceName(){
        return serviceName;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public String getAmount(){
        return amount;
    }

    public void setServiceFlightKey(String serviceFlightKey){
        this.serviceFlightKey = serviceFlightKey;
    }

    public String getServiceFlightKey(){
        return serviceFlightKey;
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

    /**
     * The service's name: the booking screens list items by it and match the picked text against
     * getServiceName().
     */
    @Override
    public String toString(){
        return serviceName;
    }
}
