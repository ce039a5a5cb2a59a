/*
 * Carries one stop of a flight as three text values: a serial number, the stop name and the
 * waiting time. The fields have no @SerializedName, so Gson matches them by their exact names
 * SRNo, StopName and WaitingTime. The no-argument constructor leaves all three null.
 */
package com.android.b2b.billguru.retailer.flight.models;

import java.io.Serializable;

public class FlightStopDetails implements Serializable {

    String SRNo;
    String StopName;
    String WaitingTime;

    public String getSRNo() {
        return SRNo;
    }

    public void setSRNo(String SRNo) {
        this.SRNo = SRNo;
    }

    public String getStopName() {
        return StopName;
    }

    public void setStopName(String stopName) {
        StopName = stopName;
    }

    public String getWaitingTime() {
        return WaitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        WaitingTime = waitingTime;
    }

    public FlightStopDetails(String SRNo, String stopName, String waitingTime) {
        this.SRNo = SRNo;
        StopName = stopName;
        WaitingTime = waitingTime;
    }

    public FlightStopDetails() {
    }
}
