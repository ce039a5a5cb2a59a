/*
 * Holds the pipe number and status from the object under key 3 of a recipient's pipes; both are
 * ints that default to 0 when missing.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

public class JsonMember3{

	@SerializedName("pipe")
	private int pipe;

	@SerializedName("status")
	private int status;

	public void setPipe(int pipe){
		this.pipe = pipe;
	}

	public int getPipe(){
		return pipe;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

}
