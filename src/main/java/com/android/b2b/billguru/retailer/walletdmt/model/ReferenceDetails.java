/*
 * Holds the reference details of a transfer, filled by Gson from the key in each @SerializedName
 * and read back through getters. It implements Serializable, and since all its fields are Strings
 * or primitives the whole object can go through Java serialization. There is no toString, so
 * printing it gives only the default class name and hash.
 */
package com.android.b2b.billguru.retailer.walletdmt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferenceDetails implements Serializable{

	@SerializedName("OperatorName")
	private String operatorName;

	@SerializedName("UserId")
	private int userId;

	@SerializedName("BeneficiaryName")
	private String beneficiaryName;

	@SerializedName("ReferenceId")
	private int referenceId;

	/**
	 * Mobile numbers are longs because a ten-digit number such as 9876543210 is larger than the
	 * int maximum of 2147483647. Gson's long reader also accepts the value as a quoted string, and
	 * a missing key leaves 0.
	 */
	@SerializedName("BeneficiaryMobileNo")
	private long beneficiaryMobileNo;

	/**
	 * MasterReferenceId and ReferenceId are separate values; this class keeps no link between
	 * them.
	 */
	@SerializedName("MasterReferenceId")
	private int masterReferenceId;

	@SerializedName("SenderMobileNo")
	private long senderMobileNo;

	@SerializedName("CreatedDate")
	private String createdDate;

	/**
	 * BeneficiaryId is a String here, so it holds whatever text the server sends, while
	 * referenceId, masterReferenceId, userId and id are ints.
	 */
	@SerializedName("BeneficiaryId")
	private String beneficiaryId;

	@SerializedName("ClientRefId")
	private String clientRefId;

	@SerializedName("BeneficiaryAccountNo")
	private String beneficiaryAccountNo;

	@SerializedName("BeneficiaryBankName")
	private String beneficiaryBankName;

	/**
	 * Stored as received; no set of allowed values is enforced here.
	 */
	@SerializedName("TransactionMode")
	private String transactionMode;

	@SerializedName("BeneficiaryIFSCCode")
	private String beneficiaryIFSCCode;

	@SerializedName("Status")
	private String status;

	/**
	 * The lowercase key "id" is matched case-sensitively, so it stays distinct from the
	 * capitalised keys.
	 */
	@SerializedName("id")
	private int id;

	public void setStatus(String status){
		this.status = status;
	}


	public void setBeneficiaryMobileNo(long beneficiaryMobileNo){
		this.beneficiaryMobileNo = beneficiaryMobileNo;
	}


	public void setOperatorName(String operatorName){
		this.operatorName = operatorName;
	}


	public void setBeneficiaryBankName(String beneficiaryBankName){
		this.beneficiaryBankName = beneficiaryBankName;
	}


	public void setSenderMobileNo(long senderMobileNo){
		this.senderMobileNo = senderMobileNo;
	}


	public void setBeneficiaryAccountNo(String beneficiaryAccountNo){
		this.beneficiaryAccountNo = beneficiaryAccountNo;
	}


	public void setMasterReferenceId(int masterReferenceId){
		this.masterReferenceId = masterReferenceId;
	}


	public void setBeneficiaryName(String beneficiaryName){
		this.beneficiaryName = beneficiaryName;
	}


	public void setClientRefId(String clientRefId){
		this.clientRefId = clientRefId;
	}


	public void setReferenceId(int referenceId){
		this.referenceId = referenceId;
	}


	public void setUserId(int userId){
		this.userId = userId;
	}


	public void setTransactionMode(String transactionMode){
		this.transactionMode = transactionMode;
	}


	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}


	public void setId(int id){
		this.id = id;
	}


	public void setBeneficiaryIFSCCode(String beneficiaryIFSCCode){
		this.beneficiaryIFSCCode = beneficiaryIFSCCode;
	}


	public void setBeneficiaryId(String beneficiaryId){
		this.beneficiaryId = beneficiaryId;
	}

	public String getStatus() {
		return status;
	}

	public long getBeneficiaryMobileNo() {
		return beneficiaryMobileNo;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public long getSenderMobileNo() {
		return senderMobileNo;
	}

	public String getBeneficiaryAccountNo() {
		return beneficiaryAccountNo;
	}

	public int getMasterReferenceId() {
		return masterReferenceId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getClientRefId() {
		return clientRefId;
	}

	public int getReferenceId() {
		return referenceId;
	}

	public int getUserId() {
		return userId;
	}

	public String getTransactionMode() {
		return transactionMode;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public int getId() {
		return id;
	}

	public String getBeneficiaryIFSCCode() {
		return beneficiaryIFSCCode;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}
}
