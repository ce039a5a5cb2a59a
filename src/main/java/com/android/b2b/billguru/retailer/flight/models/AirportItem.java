/*
 * Describes one airport and serves both as a Gson model for JSON replies and as a row of the Room
 * table AIRPORTS. There is no @ColumnInfo, so Room names each column after its field. Renaming a
 * field therefore changes the table schema while leaving the JSON keys unchanged.
 */
package com.android.b2b.billguru.retailer.flight.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "AIRPORTS")
public class AirportItem  implements Serializable {

    @SerializedName("CountryID")
    private String countryID;

    @SerializedName("AirportCode")
    private String airportCode;

    @SerializedName("CountryName")
    private String countryName;

    @SerializedName("ContinentID")
    private String continentID;

    @SerializedName("AirportName")
    private String airportName;

    @SerializedName("ContinentName")
    private String continentName;

    /**
     * Local row key only: as a boxed Long it is null until the row is stored, and Room generates a
     * value on insert when it is null.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    /**
     * Leaves every field null, ready for Gson or the setters to fill.
     */
    public AirportItem(){}

    /**
     * Leaves countryID null; use the six-argument form when the country ID is known.
     */
    public AirportItem(String airportCode,String countryName,String continentID,String airportName,String continentName){
        this.airportCode = airportCode;
        this.countryName = countryName;
        this.continentID = continentID;
        this.airportName = airportName;
        this.continentName = continentName;
    }

    public AirportItem(String countryID,String airportCode,String countryName,String continentID,String airportName,String continentName){
        this.countryID = countryID;
        this.airportCode = airportCode;
        this.countryName = countryName;
        this.continentID = continentID;
        this.airportName = airportName;
        this.continentName = continentName;
    }

    /**
     * Room reaches the private fields through getter and setter pairs like this one, so their
     * names must keep matching the fields.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public void setCountryID(String countryID){
        this.countryID = countryID;
    }
    public String getCountryID(){
        return this.countryID;
    }
    public void setAirportCode(String airportCode){
        this.airportCode = airportCode;
    }
    public String getAirportCode(){
        return this.airportCode;
    }
    public void setCountryName(String countryName){
        this.countryName = countryName;
    }
    public String getCountryName(){
        return this.countryName;
    }
    public void setContinentID(String continentID){
        this.continentID = continentID;
    }
    public String getContinentID(){
        return this.continentID;
    }
    public void setAirportName(String airportName){
        this.airportName = airportName;
    }
    public String getAirportName(){
        return this.airportName;
    }
    public void setContinentName(String continentName){
        this.continentName = continentName;
    }
    public String getContinentName(){
        return this.continentName;
    }
}
