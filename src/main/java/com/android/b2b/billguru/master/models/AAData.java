/*
 * Holds one user row, parsed by Gson from the keys named in @SerializedName, and carries it
 * between screens as a Parcelable. writeToParcel and the Parcel constructor must list the eleven
 * fields in the same order with matching types, because a Parcel stores values by position, not by
 * name. CREATOR is what Android uses to rebuild the object on the receiving side.
 */
package com.android.b2b.billguru.master.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AAData implements Parcelable {
	/**
	 * Declared first, and also written and read first in the Parcel; reordering fields here does
	 * not change the parcel order, which lives in the two parcel methods.
	 */
	@SerializedName("WorkingLimittwo")
	private double workingLimittwo;

	@SerializedName("TotalCount")
	private int totalCount;

	@SerializedName("OwnerName")
	private String ownerName;

	@SerializedName("Usertype")
	private String usertype;

	@SerializedName("FirmName")
	private String firmName;

	@SerializedName("ROW_NUM")
	private int rOWNUM;

	@SerializedName("Username")
	private String username;

	@SerializedName("TotalRecord")
	private int totalRecord;

	@SerializedName("MobileNo1")
	private String mobileNo1;

	@SerializedName("WorkingLimit")
	private double workingLimit;

	@SerializedName("Id")
	private int id;

	public void setTotalCount(int totalCount){
		this.totalCount = totalCount;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public void setOwnerName(String ownerName){
		this.ownerName = ownerName;
	}

	public String getOwnerName(){
		return ownerName;
	}

	public void setUsertype(String usertype){
		this.usertype = usertype;
	}

	public String getUsertype(){
		return usertype;
	}

	public void setFirmName(String firmName){
		this.firmName = firmName;
	}

	public String getFirmName(){
		return firmName;
	}

	public void setROWNUM(int rOWNUM){
		this.rOWNUM = rOWNUM;
	}

	public int getROWNUM(){
		return rOWNUM;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setTotalRecord(int totalRecord){
		this.totalRecord = totalRecord;
	}

	public int getTotalRecord(){
		return totalRecord;
	}

	public void setMobileNo1(String mobileNo1){
		this.mobileNo1 = mobileNo1;
	}

	public String getMobileNo1(){
		return mobileNo1;
	}

	public void setWorkingLimit(double workingLimit){
		this.workingLimit = workingLimit;
	}

	public double getWorkingLimit(){
		return workingLimit;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setWorkingLimittwo(double workingLimittwo){
		this.workingLimittwo = workingLimittwo;
	}

	public double getWorkingLimittwo(){
		return workingLimittwo;
	}


	/**
	 * Lets Gson and callers build an empty instance; numbers start at 0 and strings at null.
	 */
	public AAData() {
	}

	/**
	 * ViewUserFragment hands a row to EditUserFragment in a Bundle; the read order here must stay
	 * the write order of writeToParcel.
	 */
	protected AAData(Parcel in) {
		// Each read type must match the write at the same position: doubles in slots one and ten,
		// ints in slots two, six, eight and eleven, strings in the rest.
		workingLimittwo = in.readDouble();
		totalCount = in.readInt();
		ownerName = in.readString();
		usertype = in.readString();
		firmName = in.readString();
		rOWNUM = in.readInt();
		username = in.readString();
		totalRecord = in.readInt();
		mobileNo1 = in.readString();
		workingLimit = in.readDouble();
		id = in.readInt();
	}

	public static final Creator<AAData> CREATOR = new Creator<AAData>() {
		@Override
		public AAData createFromParcel(Parcel in) {
			return new AAData(in);
		}

		@Override
		public AAData[] newArray(int size) {
			return new AAData[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special contents flag is reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, and readString returns it as null, so unset strings survive
		// the round trip.
		dest.writeDouble(workingLimittwo);
		dest.writeInt(totalCount);
		dest.writeString(ownerName);
		dest.writeString(usertype);
		dest.writeString(firmName);
		dest.writeInt(rOWNUM);
		dest.writeString(username);
		dest.writeInt(totalRecord);
		dest.writeString(mobileNo1);
		dest.writeDouble(workingLimit);
		dest.writeInt(id);
	}
}
