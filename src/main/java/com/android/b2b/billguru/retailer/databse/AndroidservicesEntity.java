/*
 * Room entity and Gson model for one app service entry in the ANDROIDSERVICES table, which the
 * RoomDao queries use to build menus and service lists. Gson fills the fields from the JSON keys
 * named by @SerializedName. Room names each column after the Java field. So the breakName field is
 * the BreakName column the queries filter on, because SQLite matches column names without regard
 * to case.
 */
package com.android.b2b.billguru.retailer.databse;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "ANDROIDSERVICES")
public class AndroidservicesEntity {
    /**
     * Boolean columns are stored as 0 or 1, which is what the queries' Status = 1 and their
     * Boolean parameters compare against.
     */
    @SerializedName("Available")
    private Boolean Available;
    @SerializedName("Purchased")
    private Boolean Purchased;
    /**
     * ID is the primary key. Inserting a row whose ID already exists replaces the stored row under
     * the REPLACE strategy that insertServiceEntity uses.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("ID")
    private String ID;
    @SerializedName("Status")
    private Boolean status;
    @SerializedName("ServiceId")
    private int serviceId;
    @SerializedName("Label")
    private String label;
    @SerializedName("IconImg")
    private String iconImg;
    /**
     * Sort key, ascending, for the bottom menu and more-services lists.
     */
    @SerializedName("OrderBy")
    private int  OrderBy;
    @SerializedName("Fragment")
    private String fragment;
    @SerializedName("SuperAccess")
    private boolean  SuperAccess;
    @SerializedName("IsMenu")
    private String  IsMenu;
    @SerializedName("UserType")
    private String  UserType;
    @SerializedName("BreakName")
    private String  breakName;


    public String getBreakName() {
        return breakName;
    }
    public void setBreakName(String breakName) {
        this.breakName = breakName;
    }
    public String getID() {
        return ID;
    }
    public void setID(String ID) {
        this.ID = ID;
    }

    public Boolean getStatus() {
        return status;
    }

    public int getServiceId() {
        return serviceId;
    }
    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }

    public String getIconImg() {
        return iconImg;
    }
    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public int getOrderBy() {
        return OrderBy;
    }
    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
    public Boolean getAvailable() {
        return Available;
    }
    public void setAvailable(Boolean available) {
        Available = available;
    }

    public Boolean getPurchased() {
        return Purchased;
    }

    public void setPurchased(Boolean purchased) {
        Purchased = purchased;
    }

    public String getFragment() {
        return fragment;
    }
    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public boolean isSuperAccess() {
        return SuperAccess;
    }

    public void setSuperAccess(boolean superAccess) {
        SuperAccess = superAccess;
    }

    public String getIsMenu() {
        return IsMenu;
    }
    public void setIsMenu(String isMenu) {
        IsMenu = isMenu;
    }

    public String getUserType() {
        return UserType;
    }
    public void setUserType(String userType) {
        UserType = userType;
    }
    /**
     * Stored as an ordinary column. In this entity it is not the primary key, unlike in
     * OperatorEntity.
     */
    private Long _id;
    public Long get_id() {
        return _id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
}
