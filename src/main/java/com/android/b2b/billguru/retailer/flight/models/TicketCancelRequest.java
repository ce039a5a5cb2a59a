/*
 * Forms the body of a ticket cancellation request, with Gson writing each field under the key in
 * its annotation. The body carries user credentials, an rType value, the booking reference,
 * no-show and remark values, the cancellation type, and the lists of passengers and segments
 * concerned. All values are strings except the two lists, whose items are PassengerDetailsItem and
 * Segment objects. Fields left unset are null, and Gson's default settings leave them out of the
 * output.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.PassengerDetailsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketCancelRequest {
    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }


  @SerializedName("UserPassword")
  String userPassword;
  /**
   * The capitalised field name has no effect on the JSON, which uses the annotated key UserName.
   */
  @SerializedName("UserName")
    String UserName;

   /**
    * Written under the lower-case key rType, exactly as annotated.
    */
   @SerializedName("rType")
    String rType;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getrType() {
        return rType;
    }

    public void setrType(String rType) {
        this.rType = rType;
    }

    @SerializedName("RefNo")
    String refNo;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getIsNoShow() {
        return IsNoShow;
    }

    public void setIsNoShow(String isNoShow) {
        IsNoShow = isNoShow;
    }

    public String getCancelRemark() {
        return CancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        CancelRemark = cancelRemark;
    }

    public String getCancellationType() {
        return cancellationType;
    }

    public void setCancellationType(String cancellationType) {
        this.cancellationType = cancellationType;
    }

    public List<PassengerDetailsItem> getPassenger() {
        return passenger;
    }

    public void setPassenger(List<PassengerDetailsItem> passenger) {
        this.passenger = passenger;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    @SerializedName("IsNoShow")
    String IsNoShow;
    @SerializedName("CancelRemark")
    String CancelRemark;
    @SerializedName("CancellationType")
    String cancellationType;
    /**
     * The field is named passenger, but it is written under the key Passengers, and its items are
     * PassengerDetailsItem objects, not Passenger.
     */
    @SerializedName("Passengers")
    List<PassengerDetailsItem> passenger;
    @SerializedName("Segments")
    List<Segment> segments;
}
