/*
 * Plain holder for one sector's detail text, its adult, child and infant checked-in values, and a
 * remark, all as strings. With no annotations, Gson would map each field under its own name.
 * Unlike Passenger and Segment, the class does not implement Serializable. toString lists all five
 * fields, each in single quotes.
 */
package com.android.b2b.billguru.retailer.flight.models;

public class Sector{
	private String sectorDetail;
	private String childCheckedIn;
	private String adultCheckedIn;
	private String infantCheckedIn;
	private String remark;

	public void setSectorDetail(String sectorDetail){
		this.sectorDetail = sectorDetail;
	}

	public String getSectorDetail(){
		return sectorDetail;
	}

	public void setChildCheckedIn(String childCheckedIn){
		this.childCheckedIn = childCheckedIn;
	}

	public String getChildCheckedIn(){
		return childCheckedIn;
	}

	public void setAdultCheckedIn(String adultCheckedIn){
		this.adultCheckedIn = adultCheckedIn;
	}

	public String getAdultCheckedIn(){
		return adultCheckedIn;
	}

	public void setInfantCheckedIn(String infantCheckedIn){
		this.infantCheckedIn = infantCheckedIn;
	}

	public String getInfantCheckedIn(){
		return infantCheckedIn;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	@Override
 	public String toString(){
		return 
			"Sector{" + 
			"sectorDetail = '" + sectorDetail + '\'' + 
			",childCheckedIn = '" + childCheckedIn + '\'' + 
			",adultCheckedIn = '" + adultCheckedIn + '\'' + 
			",infantCheckedIn = '" + infantCheckedIn + '\'' + 
			",remark = '" + remark + '\'' + 
			"}";
		}
}
