/*
 * One coupon denomination parsed from CouponAmount and Id. The amount is a double, so a value like
 * 99.5 keeps its fraction.
 */
package com.android.b2b.billguru.master.models;

import com.google.gson.annotations.SerializedName;

public class CouponAmountEntity {
	@SerializedName("CouponAmount")
	private double couponAmount;

	@SerializedName("Id")
	private int id;

	public void setCouponAmount(double couponAmount){
		this.couponAmount = couponAmount;
	}

	public double getCouponAmount(){
		return couponAmount;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

}
