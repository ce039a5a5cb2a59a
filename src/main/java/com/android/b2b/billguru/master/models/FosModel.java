/*
 * One FOS record, read by Gson from keys named like its fields and passed between screens as a
 * Parcelable.
 */
package com.android.b2b.billguru.master.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FosModel implements Parcelable {
    String Id;
    String UserDetails;
    String FOSName;
    String FOSmno;
    String Adddate;
    String status;

    /**
     * Reads the six strings in the order writeToParcel writes them. Changing either order without
     * the other shifts every field.
     */
    protected FosModel(Parcel in) {
        Id = in.readString();
        UserDetails = in.readString();
        FOSName = in.readString();
        FOSmno = in.readString();
        Adddate = in.readString();
        status = in.readString();
    }

    public static final Creator<FosModel> CREATOR = new Creator<FosModel>() {
        @Override
        public FosModel createFromParcel(Parcel in) {
            return new FosModel(in);
        }

        @Override
        public FosModel[] newArray(int size) {
            return new FosModel[size];
        }
    };

    public String getId() {
        return Id;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    /**
     * Returns an empty string instead of null so display code can use it directly. getFOSmno does
     * the same, while the other getters can return null.
     */
    public String getFOSName() {
        return FOSName==null?"":FOSName;
    }

    public String getFOSmno() {
        return FOSmno==null?"":FOSmno;
    }

    public String getAdddate() {
        return Adddate;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, so a field that was null before parceling is null
        // again after.
        dest.writeString(Id);
            dest.writeString(UserDetails);
            dest.writeString(FOSName);
            dest.writeString(FOSmno);
            dest.writeString(Adddate);
            dest.writeString(status);
    }
}
