/*
 * One recharge detail row holding an amount and the balance before and after it, read by Gson from
 * snake_case and capitalised keys. It is Serializable so the parent reply's list can be serialized
 * along with it.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeDetailsItem implements Serializable {

	@SerializedName("transaction_date")
	private String transactionDate;
	
	@SerializedName("amount")
	private double amount;
	
	@SerializedName("cr_dr_type")
	private String crDrType;
	
	@SerializedName("Username")
	private String username;
	
	@SerializedName("old_bal")
	private double oldBal;
	
	@SerializedName("UserType")
	private String userType;
	
	@SerializedName("new_bal")
	private double newBal;
	
	@SerializedName("remarks")
	private String remarks;

	

	public String getTransactionDate() {
		return transactionDate;
	}

	public double getAmount() {
		return amount;
	}

	public String getCrDrType() {
		return crDrType;
	}

	public String getUsername() {
		return username;
	}

	public double getOldBal() {
		return oldBal;
	}

	public String getUserType() {
		return userType;
	}

	public double getNewBal() {
		return newBal;
	}

	public String getRemarks() {
		return remarks;
	}

	@Override
	public String toString() {
		// Labels mix JSON key names (transaction_date, old_bal) with field names (username,
		// userType), and every value is quoted, so amount 50.0 prints as amount = '50.0' and a
		// null remarks prints as remarks = 'null'.
		return "RechargeDetailsItem{" +
				"transaction_date = '" + transactionDate + '\'' + 
				",amount = '" + amount + '\'' + 
				",cr_dr_type = '" + crDrType + '\'' + 
				",username = '" + username + '\'' + 
				",old_bal = '" + oldBal + '\'' + 
				",userType = '" + userType + '\'' + 
				",new_bal = '" + newBal + '\'' + 
				",remarks = '" + remarks + '\'' + 
				"}";
	}
 
}
