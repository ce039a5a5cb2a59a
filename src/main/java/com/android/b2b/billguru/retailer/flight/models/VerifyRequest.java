/*
 * Gathers a track number, user name, password, an rType value and lists of airport and airline
 * items, which Gson writes and reads under the keys given in each @SerializedName. The fields are
 * package-private, so classes in the same package can set them directly without the setters.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyRequest {

    @SerializedName("TrackNo")
    String trackNo;

    @SerializedName("UserName")
    String userName;

    @SerializedName("UserPassword")
    String userPassword;

    /**
     * This key keeps the lower-case rType spelling, unlike the capitalised keys around it, so the
     * annotation must not be changed to match them.
     */
    @SerializedName("rType")
    String rType;

    /**
     * The JSON keys AirportList and AirlineList differ from the field names; Gson goes by the
     * annotation, so renaming these fields does not change the keys.
     */
    @SerializedName("AirportList")
    List<AirportListItem> airportListItems;

    @SerializedName("AirlineList")
    List<AirlineListItem> airlineListItems;

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * The accessor is named getrType to mirror the field; Gson reads fields directly, so this name
     * has no effect on the JSON.
     */
    public String getrType() {
        return rType;
    }

    public void setrType(String rType) {
        this.rType = rType;
    }

    public List<AirportListItem> getAirportListItems() {
        return airportListItems;
    }

    public void setAirportListItems(List<AirportListItem> airportListItems) {
        this.airportListItems = airportListItems;
    }

    public List<AirlineListItem> getAirlineListItems() {
        return airlineListItems;
    }

    public void setAirlineListItems(List<AirlineListItem> airlineListItems) {
        this.airlineListItems = airlineListItems;
    }

    /**
     * String fields are wrapped in single quotes, while the two lists print unquoted through their
     * elements' toString.
     */
    @Override
    public String toString() {
        return "VerifyRequest{" +
                "trackNo='" + trackNo + '\'' +
                ", userName='" + userName + '\'' +
                ", userPassword='" + userPassword + '\'' +
                ", rType='" + rType + '\'' +
                ", airportListItems=" + airportListItems +
                ", airlineListItems=" + airlineListItems +
                '}';
    }
}
