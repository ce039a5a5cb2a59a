/*
 * Serves both as a Gson model for one text and value pair from the server and as a Room row in
 * table B2BBANKLIST. DropDownBankDialog searches dataTextField when filtering.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "B2BBANKLIST")
public class ResponseMessageItem{

    @SerializedName("DataTextField")
    private String dataTextField;

    @SerializedName("DataValueField")
    private String dataValueField;

    /**
     * Has no SerializedName and is a boxed Long. JSON without an _id key leaves it null, and Room
     * then treats the row as new and assigns an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public void setDataTextField(String dataTextField) {
        this.dataTextField = dataTextField;
    }

    public String getDataTextField() {
        return dataTextField;
    }

    public void setDataValueField(String dataValueField) {
        this.dataValueField = dataValueField;
    }

    public String getDataValueField() {
        return dataValueField;
    }

    @Override
    public String toString() {
        return 
                "ResponseMessageItem{" + 
                        "dataTextField = '" + dataTextField + '\'' + 
                        ",dataValueField = '" + dataValueField + '\'' + 
                        "}";
    }
}
