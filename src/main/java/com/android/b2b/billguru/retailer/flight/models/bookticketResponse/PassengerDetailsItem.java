/*
 * Holds one passenger entry from a flight booking response. Gson fills each field from the JSON
 * key named in its SerializedName annotation, and callers read the values back through plain
 * getters and setters that do no checking and share no state. Being Serializable lets an instance
 * be stored or passed as one object, and toString gives a one-line dump for logging.
 */
package com.android.b2b.billguru.retailer.flight.models.bookticketResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PassengerDetailsItem implements Serializable{

	@SerializedName("PassengerType")
	private String passengerType;

	/**
	 * Keeps the order of the JSON array; the field stays null, not empty, when the key is absent.
	 */
	@SerializedName("Details")
	private List<DetailsItem> details;

	/**
	 * Fields typed Object take whatever Gson builds for the JSON value. A string becomes a String,
	 * a number a Double, a nested object a map, and a null or missing key leaves null, so callers
	 * must check the runtime type before casting.
	 */
	@SerializedName("NationalityCountryName")
	private Object nationalityCountryName;

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("PassportNo")
	private Object passportNo;

	@SerializedName("PaxSeqNo")
	private String paxSeqNo;

	@SerializedName("Title")
	private String title;

	@SerializedName("PassportIssuingCountryName")
	private Object passportIssuingCountryName;

	@SerializedName("PassPortExpDate")
	private Object passPortExpDate;

	@SerializedName("LastName")
	private String lastName;

	@SerializedName("Gender")
	private String gender;

	@SerializedName("BirthDate")
	private Object birthDate;

	public void setPassengerType(String passengerType){
		this.passengerType = passengerType;
	}

	public String getPassengerType(){
		return passengerType;
	}

	public void setDetails(List<DetailsItem> details){
		this.details = details;
	}

	public List<DetailsItem> getDetails(){
		return details;
	}

	public void setNationalityCountryName(Object nationalityCountryName){
		this.nationalityCountryName = nationalityCountryName;
	}

	public Object getNationalityCountryName(){
		return nationalityCountryName;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	/**
	 * String fields are wrapped in single quotes and Object fields are not, so a missing first
	 * name prints as 'null' while a missing passport number prints as bare null. The details list
	 * is rendered by its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"PassengerDetailsItem{" + 
			"passengerType='" + passengerType + '\'' + 
			", details=" + details + 
			", nationalityCountryName=" + nationalityCountryName + 
			", firstName='" + firstName + '\'' + 
			", passportNo=" + passportNo + 
			", paxSeqNo='" + paxSeqNo + '\'' + 
			", title='" + title + '\'' + 
			", passportIssuingCountryName=" + passportIssuingCountryName + 
			", passPortExpDate=" + passPortExpDate + 
			", lastName='" + lastName + '\'' + 
			", gender='" + gender + '\'' + 
			", birthDate=" + birthDate + 
			"}";
		}

	public void setPassportNo(Object passportNo){
		this.passportNo = passportNo;
	}

	public Object getPassportNo(){
		return passportNo;
	}

	public void setPaxSeqNo(String paxSeqNo){
		this.paxSeqNo = paxSeqNo;
	}

	/**
	 * Returns the stored String typed as Object, so a caller needs a cast or String.valueOf to use
	 * it as text.
	 */
	public Object getPaxSeqNo(){
		return paxSeqNo;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setPassportIssuingCountryName(Object passportIssuingCountryName){
		this.passportIssuingCountryName = passportIssuingCountryName;
	}

	public Object getPassportIssuingCountryName(){
		return passportIssuingCountryName;
	}

	public void setPassPortExpDate(Object passPortExpDate){
		this.passPortExpDate = passPortExpDate;
	}

	public Object getPassPortExpDate(){
		return passPortExpDate;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setBirthDate(Object birthDate){
		this.birthDate = birthDate;
	}

	public Object getBirthDate(){
		return birthDate;
	}
}
