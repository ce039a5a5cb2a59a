/*
 * Request body that Gson writes as JSON, each field renamed by its @SerializedName key; callers
 * set the fields and nothing here validates them. Several Java names differ from their keys:
 * requestType goes out as "RechargeType", dateFrom as "FromDate" and search as "sSearch".
 * Primitive fields are always sent, as 0 or false when unset, while the Boolean fields orderBy and
 * isDownload are left out while null under Gson's default of skipping nulls.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class FundCollectionRequest {
    @SerializedName("UserName")
    private String userName;

    @SerializedName("DisplayLength")
    private int displayLength;

    @SerializedName("sSearch")
    private String search;

    @SerializedName("DisplayStart")
    private int displayStart;

    @SerializedName("RechargeType")
    private String requestType;

    @SerializedName("Password")
    private String password;

    @SerializedName("SortKey")
    private String sortKey;

    /**
     * A boxed Boolean, so it can stay null and be omitted, unlike the primitive isDateFilter.
     */
    @SerializedName("OrderBy")
    private Boolean orderBy;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("FromDate")
    private String dateFrom;

    /**
     * Boxed like orderBy. Both isIsDownload and isDownload unbox it, so calling either before a
     * value is set throws NullPointerException.
     */
    @SerializedName("IsDownload")
    private Boolean isDownload;

    @SerializedName("IsDateFilter")
    private boolean isDateFilter;

    public void setUserName(String userName){
        this.userName = userName;
    }

    public String getUserName(){
        return userName;
    }

    public void setDisplayLength(int displayLength){
        this.displayLength = displayLength;
    }

    public int getDisplayLength(){
        return displayLength;
    }

    /**
     * setIsDownload and setDownload write the same field, as do setIsDateFilter and setDateFilter,
     * so either method of each pair has the same effect.
     */
    public void setIsDownload(boolean isDownload){
        this.isDownload = isDownload;
    }

    public boolean isIsDownload(){
        return isDownload;
    }

    public void setSearch(String search){
        this.search = search;
    }

    public String getSearch(){
        return search;
    }

    public void setDisplayStart(int displayStart){
        this.displayStart = displayStart;
    }

    public int getDisplayStart(){
        return displayStart;
    }

    public void setRequestType(String requestType){
        this.requestType = requestType;
    }

    public String getRequestType(){
        return requestType;
    }

    public void setPassword(String password){
        this.password = password;
    }

    public String getPassword(){
        return password;
    }

    public boolean     isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public Boolean getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Boolean orderBy) {
        this.orderBy = orderBy;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public boolean isDateFilter() {
        return isDateFilter;
    }

    public void setDateFilter(boolean dateFilter) {
        isDateFilter = dateFilter;
    }

    public void setIsDateFilter(boolean isDateFilter){
        this.isDateFilter = isDateFilter;
    }

    public boolean isIsDateFilter(){
        return isDateFilter;
    }
}
