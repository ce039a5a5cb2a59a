/*
 * Plain holder for one product's attributes, all kept as strings, with one getter per field and no
 * setters or constructors.
 */
package com.android.b2b.billguru.models;

public class ProductModel {

	/**
	 * No field carries a serialization annotation, so a reflective mapper such as Gson matches
	 * JSON keys to these exact field names, case included. Renaming a field changes the key it
	 * reads.
	 */
	String Id;
	String CategoryId;
	String Name;
	String UnitType;
	String Price;
	String MinOrder;
	String Description;
	String Operatorid;
	String MainImage;
	String Image1;
	String Status;
	String AddDate;
	String Category;

	public String getId() {
		return Id;
	}

	public String getCategoryId() {
		return CategoryId;
	}

	public String getName() {
		return Name;
	}

	public String getUnitType() {
		return UnitType;
	}

	public String getPrice() {
		return Price;
	}

	public String getMinOrder() {
		return MinOrder;
	}

	public String getDescription() {
		return Description;
	}

	public String getOperatorid() {
		return Operatorid;
	}

	public String getMainImage() {
		return MainImage;
	}

	public String getImage1() {
		return Image1;
	}

	public String getStatus() {
		return Status;
	}

	public String getAddDate() {
		return AddDate;
	}

	public String getCategory() {
		return Category;
	}
}
