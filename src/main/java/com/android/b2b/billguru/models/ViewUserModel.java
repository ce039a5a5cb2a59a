/*
 * Holds one user record that Gson reads from JSON and that Android can also pass between
 * components as a Parcelable, for example inside an Intent or Bundle. writeToParcel writes the 20
 * string fields in a fixed order. The Parcel constructor, which CREATOR calls, reads them back in
 * that same order. Gson fills fields by key and does not use the Parcel path.
 */
package com.android.b2b.billguru.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewUserModel implements Parcelable {
    @SerializedName("UserName")
    @Expose
    String UserName;
    /**
     * The JSON keys "Ownername" and "usertype" are cased differently from the field names; only
     * the SerializedName spelling counts when matching.
     */
    @SerializedName("Ownername")
    @Expose
    String OwnerName;
    @SerializedName("FirmName")
    @Expose
    String FirmName;
    @SerializedName("usertype")
    @Expose
    String UserType;
    @SerializedName("Tpin")
    @Expose
    String Tpin;
    @SerializedName("MobileNo")
    @Expose
    String MobileNo;
    @SerializedName("EmailId")
    @Expose
    String EmailId;
    @SerializedName("PanCard")
    @Expose
    String PanCard;
    @SerializedName("AadharNo")
    @Expose
    String AadharNo;
    /**
     * Balances are kept as raw strings, so any arithmetic needs the caller to parse them first,
     * and a missing key gives null.
     */
    @SerializedName("Balance")
    @Expose
    String Balance;
    @SerializedName("Balancetwo")
    @Expose
    String Balancetwo;
    @SerializedName("StateName")
    @Expose
    String StateName;
    @SerializedName("CityName")
    @Expose
    String CityName;
    @SerializedName("schemename")
    @Expose
    String schemename;

    /**
     * The blank line between the annotations and the declaration is harmless; the annotations
     * still apply to Address.
     */
    @SerializedName("Address")
    @Expose

    String Address;

    @SerializedName("AreaPinNo")
    @Expose
    String AreaPinNo;

    @SerializedName("GSTNo")
    @Expose
    String GSTNo;
    @SerializedName("Motp")
    @Expose
    String Motp;
    @SerializedName("Parentname")
    @Expose
    String Parentname;
    @SerializedName("Password")
    @Expose
    String Password;


    public String getUserName() {
        return UserName;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getFirmName() {
        return FirmName;
    }

    public String getUserType() {
        return UserType;
    }

    public String getTpin() {
        return Tpin;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getPanCard() {
        return PanCard;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public String getBalance() {
        return Balance;
    }

    public String getBalancetwo() {
        return Balancetwo;
    }

    public String getStateName() {
        return StateName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getSchemename() {
        return schemename;
    }

    public String getAddress() {
        return Address;
    }

    public String getAreaPinNo() {
        return AreaPinNo;
    }

    public String getGSTNo() {
        return GSTNo;
    }

    public String getMotp() {
        return Motp;
    }

    public String getParentname() {
        return Parentname;
    }

    public String getPassword() {
        return Password;
    }



    /**
     * Fields are read strictly by position, so this order must match writeToParcel exactly. If a
     * field is added to only one side, or the two orders drift apart, every later value shifts
     * into the wrong field without raising an error. This is the only constructor, so Gson builds
     * instances without calling a constructor.
     */
    protected ViewUserModel(Parcel in) {
        UserName = in.readString();
        OwnerName = in.readString();
        FirmName = in.readString();
        UserType = in.readString();
        Tpin = in.readString();
        MobileNo = in.readString();
        EmailId = in.readString();
        PanCard = in.readString();
        AadharNo = in.readString();
        // Position 10 of 20; a null written by writeString comes back as null from readString.
        Balance = in.readString();
        Balancetwo = in.readString();
        StateName = in.readString();
        CityName = in.readString();
        schemename = in.readString();
        Address = in.readString();
        AreaPinNo = in.readString();
        GSTNo = in.readString();
        Motp = in.readString();
        Parentname = in.readString();
        Password = in.readString();

    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserName);
        dest.writeString(OwnerName);
        dest.writeString(FirmName);
        dest.writeString(UserType);
        dest.writeString(Tpin);
        dest.writeString(MobileNo);
        dest.writeString(EmailId);
        dest.writeString(PanCard);
        dest.writeString(AadharNo);
        dest.writeString(Balance);
        dest.writeString(Balancetwo);
        dest.writeString(StateName);
        dest.writeString(CityName);
        dest.writeString(schemename);
        dest.writeString(Address);
        dest.writeString(AreaPinNo);
        dest.writeString(GSTNo);
        dest.writeString(Motp);
        dest.writeString(Parentname);
        dest.writeString(Password);

    }

    /**
     * Android finds this public static field named CREATOR by reflection to rebuild instances from
     * a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<ViewUserModel> CREATOR = new Creator<ViewUserModel>() {
        @Override
        public ViewUserModel createFromParcel(Parcel in) {
            return new ViewUserModel(in);
        }

        @Override
        public ViewUserModel[] newArray(int size) {
            return new ViewUserModel[size];
        }
    };
}
