package com.android.b2b.billguru.retailer.databse;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One logged call (table "requestresponse"): the screen that sent it (column TYPE), its URL, the
 * request and the answer, for the request history screen.
 */
@Entity(tableName = "requestresponse")
public class RequestResponseItem {

    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * The column name differs from the field name, and renaming the field leaves the column as
     * TYPE.
     */
    @ColumnInfo(name = "TYPE")
    private String fragmentName;

    private String url;
    private String request;
    private String response;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
