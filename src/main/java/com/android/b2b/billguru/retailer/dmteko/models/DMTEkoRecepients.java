/*
 * Gson maps one recipient record from a JSON response onto this holder, including a nested pipes
 * object that becomes a Pipes instance and, inside that, a JsonMember3. Getters and setters copy
 * values with no validation, so flag-like values reach callers exactly as the server sent them,
 * some as ints and some as strings.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

public class DMTEkoRecepients{

	@SerializedName("channel_absolute")
	private int channelAbsolute;

	@SerializedName("available_channel")
	private int availableChannel;

	@SerializedName("account_type")
	private String accountType;

	/**
	 * Flag-like keys are typed inconsistently. ifsc_status, is_imps_scheduled, is_verified and
	 * is_rblbc_recipient are ints that default to 0 when absent, while is_self_account and
	 * is_otp_required are strings that default to null, so callers must test each kind
	 * differently.
	 */
	@SerializedName("ifsc_status")
	private int ifscStatus;

	@SerializedName("is_self_account")
	private String isSelfAccount;

	/**
	 * channel, available_channel, allowed_channel and channel_absolute are separate raw ints; this
	 * class neither combines nor validates them.
	 */
	@SerializedName("channel")
	private int channel;

	@SerializedName("is_imps_scheduled")
	private int isImpsScheduled;

	@SerializedName("recipient_id_type")
	private String recipientIdType;

	@SerializedName("imps_inactive_reason")
	private String impsInactiveReason;

	@SerializedName("allowed_channel")
	private int allowedChannel;

	@SerializedName("is_verified")
	private int isVerified;

	@SerializedName("bank")
	private String bank;

	@SerializedName("is_otp_required")
	private String isOtpRequired;

	@SerializedName("recipient_mobile")
	private String recipientMobile;

	@SerializedName("recipient_name")
	private String recipientName;

	/**
	 * ifsc and account are strings, which keeps any leading zeros in account numbers.
	 */
	@SerializedName("ifsc")
	private String ifsc;

	@SerializedName("account")
	private String account;

	/**
	 * Null when the JSON has no pipes object, so callers need a null check on getPipes() and again
	 * on getJsonMember3() before reading the pipe status.
	 */
	@SerializedName("pipes")
	private Pipes pipes;

	/**
	 * The history models keep recipientid as a string, but this id is an int. Comparing the two
	 * needs a conversion, and a non-numeric or oversize id makes Gson reject the parse.
	 */
	@SerializedName("recipient_id")
	private int recipientId;

	@SerializedName("is_rblbc_recipient")
	private int isRblbcRecipient;

	public void setChannelAbsolute(int channelAbsolute){
		this.channelAbsolute = channelAbsolute;
	}

	public int getChannelAbsolute(){
		return channelAbsolute;
	}

	public void setAvailableChannel(int availableChannel){
		this.availableChannel = availableChannel;
	}

	public int getAvailableChannel(){
		return availableChannel;
	}

	public void setAccountType(String accountType){
		this.accountType = accountType;
	}

	public String getAccountType(){
		return accountType;
	}

	public void setIfscStatus(int ifscStatus){
		this.ifscStatus = ifscStatus;
	}

	public int getIfscStatus(){
		return ifscStatus;
	}

	public void setIsSelfAccount(String isSelfAccount){
		this.isSelfAccount = isSelfAccount;
	}

	public String getIsSelfAccount(){
		return isSelfAccount;
	}

	public void setChannel(int channel){
		this.channel = channel;
	}

	public int getChannel(){
		return channel;
	}

	public void setIsImpsScheduled(int isImpsScheduled){
		this.isImpsScheduled = isImpsScheduled;
	}

	public int getIsImpsScheduled(){
		return isImpsScheduled;
	}

	public void setRecipientIdType(String recipientIdType){
		this.recipientIdType = recipientIdType;
	}

	public String getRecipientIdType(){
		return recipientIdType;
	}

	public void setImpsInactiveReason(String impsInactiveReason){
		this.impsInactiveReason = impsInactiveReason;
	}

	public String getImpsInactiveReason(){
		return impsInactiveReason;
	}

	public void setAllowedChannel(int allowedChannel){
		this.allowedChannel = allowedChannel;
	}

	public int getAllowedChannel(){
		return allowedChannel;
	}

	public void setIsVerified(int isVerified){
		this.isVerified = isVerified;
	}

	public int getIsVerified(){
		return isVerified;
	}

	public void setBank(String bank){
		this.bank = bank;
	}

	public String getBank(){
		return bank;
	}

	public void setIsOtpRequired(String isOtpRequired){
		this.isOtpRequired = isOtpRequired;
	}

	public String getIsOtpRequired(){
		return isOtpRequired;
	}

	public void setRecipientMobile(String recipientMobile){
		this.recipientMobile = recipientMobile;
	}

	public String getRecipientMobile(){
		return recipientMobile;
	}

	public void setRecipientName(String recipientName){
		this.recipientName = recipientName;
	}

	public String getRecipientName(){
		return recipientName;
	}

	public void setIfsc(String ifsc){
		this.ifsc = ifsc;
	}

	public String getIfsc(){
		return ifsc;
	}

	public void setAccount(String account){
		this.account = account;
	}

	public String getAccount(){
		return account;
	}

	public void setPipes(Pipes pipes){
		this.pipes = pipes;
	}

	public Pipes getPipes(){
		return pipes;
	}

	public void setRecipientId(int recipientId){
		this.recipientId = recipientId;
	}

	public int getRecipientId(){
		return recipientId;
	}

	public void setIsRblbcRecipient(int isRblbcRecipient){
		this.isRblbcRecipient = isRblbcRecipient;
	}

	public int getIsRblbcRecipient(){
		return isRblbcRecipient;
	}

}
