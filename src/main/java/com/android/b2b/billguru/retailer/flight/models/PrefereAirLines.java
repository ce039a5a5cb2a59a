/*
 * Describes an airline that is both a Gson-mapped JSON item and a Room row in the AIRLINES table,
 * with a local isChecked flag for selection. Room stores every field not marked as ignored as a
 * column, so isChecked is persisted alongside the JSON values. The _id key is generated by Room on
 * insert.
 */
package com.android.b2b.billguru.retailer.flight.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "AIRLINES")
public class PrefereAirLines {

    @SerializedName("AirlineCode")
    private String airlineCode;

    /**
     * Domestic and international availability are kept as the raw JSON strings, not as booleans.
     */
    @SerializedName("IsDomestic")
    private String isDomestic;

    @SerializedName("IsInternational")
    private String isInternational;

    @SerializedName("AirlineName")
    private String airlineName;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    private boolean isChecked;
/**
 * With autoGenerate, Room assigns a new key when a row is inserted with _id 0, which the
 * constructors without an id argument leave in place.
 */
@PrimaryKey(autoGenerate = true)
int _id;



    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    /**
     * Takes an explicit key, so a row inserted from this object uses that id instead of a
     * generated one unless id is 0.
     */
    public PrefereAirLines(int id,String airlineCode, String isDomestic, String isInternational, String airlineName) {
        _id=id;
        this.airlineCode = airlineCode;
        this.isDomestic = isDomestic;
        this.isInternational = isInternational;
        this.airlineName = airlineName;
    }

    /**
     * Builds an entry from code and name alone and marks it checked; the domestic and
     * international values are not filled from any argument here.
     */
    public PrefereAirLines(String airlineCode, String airlineName) {
        this._id=_id;
        this.airlineCode = airlineCode;
        this.isDomestic = isDomestic;
        this.isInternational = isInternational;
        this.airlineName = airlineName;
        this.isChecked = true;
    }

    public PrefereAirLines(String airlineCode, String isDomestic, String isInternational, String airlineName) {
        this.airlineCode = airlineCode;
        this.isDomestic = isDomestic;
        this.isInternational = isInternational;
        this.airlineName = airlineName;
    }
    public void setAirlineCode(String airlineCode){
        this.airlineCode = airlineCode;
    }

    public PrefereAirLines(){}

    public String getAirlineCode(){
        return airlineCode;
    }

    public void setIsDomestic(String isDomestic){
        this.isDomestic = isDomestic;
    }

    public String getIsDomestic(){
        return isDomestic;
    }

    public void setIsInternational(String isInternational){
        this.isInternational = isInternational;
    }

    public String getIsInternational(){
        return isInternational;
    }

    public void setAirlineName(String airlineName){
        this.airlineName = airlineName;
    }

    public String getAirlineName(){
        return airlineName;
    }

    /**
     * Shows the airline as its name followed by its code in parentheses, so name N with code C
     * prints N(C).
     */
    @Override
    public String toString(){
        return airlineName+"("+airlineCode+")";
    }
}
