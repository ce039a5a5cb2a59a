/*
 * Wraps a recipient's pipes object. Only key 3 is bound, through the annotation, because a Java
 * field cannot be named 3, and Gson ignores any other keys.
 */
package com.android.b2b.billguru.retailer.dmteko.models;

import com.google.gson.annotations.SerializedName;

public class Pipes{

	@SerializedName("3")
	private JsonMember3 jsonMember3;

	public void setJsonMember3(JsonMember3 jsonMember3){
		this.jsonMember3 = jsonMember3;
	}

	public JsonMember3 getJsonMember3(){
		return jsonMember3;
	}

}
