/*
 * Holds the per-entry settings read from JSON (order, label, title, placeholder, default value,
 * length bounds, data type, file size and flags such as read-only or required) plus an inputText
 * value set later through setInputText. Each setting field is keyed by its @SerializedName string,
 * and primitive ones read as 0 or false when the key is missing. Nothing in this class applies the
 * bounds or pattern to inputText; they are only stored for callers to use.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.SerializedName;

public class ParamObject{

    /**
     * Has no annotation, so under Gson's default naming it maps to the key inputText. toString
     * leaves it out.
     */
    String inputText;

    @SerializedName("Order")
    private int order;

    @SerializedName("Status")
    private boolean status;

    @SerializedName("ReadOnly")
    private boolean readOnly;

    @SerializedName("PlaceHolder")
    private String placeHolder;

    /**
     * Typed Object, so Gson stores whatever JSON value arrives here: a string stays a String, a
     * number becomes a Double and an object becomes a Map. Callers must check the type before
     * using it as a pattern.
     */
    @SerializedName("RegexPattern")
    private Object regexPattern;

    /**
     * MinLength and MaxLength read as 0 when absent, so a caller cannot tell a missing bound from
     * a bound of zero.
     */
    @SerializedName("MinLength")
    private int minLength;

    @SerializedName("Title")
    private String title;

    @SerializedName("LabelName")
    private String labelName;

    @SerializedName("MaxLength")
    private int maxLength;

    /**
     * Untyped for the same reason as regexPattern.
     */
    @SerializedName("Remark")
    private Object remark;

    @SerializedName("SuperAccess")
    private boolean superAccess;

    @SerializedName("DefaultValue")
    private String defaultValue;

    /**
     * The accessor pair is setIsRequired and isIsRequired, keeping the key name inside the method
     * name.
     */
    @SerializedName("IsRequired")
    private boolean isRequired;

    @SerializedName("DataType")
    private String dataType;

    @SerializedName("Id")
    private int id;

    @SerializedName("FieldName")
    private String fieldName;

    @SerializedName("FileSize")
    private int fileSize;

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setOrder(int order){
        this.order = order;
    }

    public int getOrder(){
        return order;
    }

    public void setStatus(boolean status){
        this.status = status;
    }

    public boolean isStatus(){
        return status;
    }

    public void setReadOnly(boolean readOnly){
        this.readOnly = readOnly;
    }

    public boolean isReadOnly(){
        return readOnly;
    }

    public void setPlaceHolder(String placeHolder){
        this.placeHolder = placeHolder;
    }

    public String getPlaceHolder(){
        return placeHolder;
    }

    public void setRegexPattern(Object regexPattern){
        this.regexPattern = regexPattern;
    }

    public Object getRegexPattern(){
        return regexPattern;
    }

    public void setMinLength(int minLength){
        this.minLength = minLength;
    }

    public int getMinLength(){
        return minLength;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setLabelName(String labelName){
        this.labelName = labelName;
    }

    public String getLabelName(){
        return labelName;
    }

    public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
    }

    public int getMaxLength(){
        return maxLength;
    }

    public void setRemark(Object remark){
        this.remark = remark;
    }

    public Object getRemark(){
        return remark;
    }

    public void setSuperAccess(boolean superAccess){
        this.superAccess = superAccess;
    }

    public boolean isSuperAccess(){
        return superAccess;
    }

    public void setDefaultValue(String defaultValue){
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue(){
        return defaultValue;
    }

    public void setIsRequired(boolean isRequired){
        this.isRequired = isRequired;
    }

    public boolean isIsRequired(){
        return isRequired;
    }

    public void setDataType(String dataType){
        this.dataType = dataType;
    }

    public String getDataType(){
        return dataType;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setFieldName(String fieldName){
        this.fieldName = fieldName;
    }

    public String getFieldName(){
        return fieldName;
    }

    public void setFileSize(int fileSize){
        this.fileSize = fileSize;
    }

    public int getFileSize(){
        return fileSize;
    }

    /**
     * Prints every annotated field in declaration order, leaving out inputText. regexPattern and
     * remark go through string conversion, so a Double 5.0 shows as '5.0' and a missing value as
     * 'null'.
     */
    @Override
    public String toString(){
        return 
                "ParamObject{" + 
                "order = '" + order + '\'' + 
                ",status = '" + status + '\'' + 
                ",readOnly = '" + readOnly + '\'' + 
                ",placeHolder = '" + placeHolder + '\'' + 
                ",regexPattern = '" + regexPattern + '\'' + 
                ",minLength = '" + minLength + '\'' + 
                ",title = '" + title + '\'' + 
                ",labelName = '" + labelName + '\'' + 
                ",maxLength = '" + maxLength + '\'' + 
                ",remark = '" + remark + '\'' + 
                ",superAccess = '" + superAccess + '\'' + 
                ",defaultValue = '" + defaultValue + '\'' + 
                ",isRequired = '" + isRequired + '\'' + 
                ",dataType = '" + dataType + '\'' + 
                ",id = '" + id + '\'' + 
                ",fieldName = '" + fieldName + '\'' + 
                ",fileSize = '" + fileSize + '\'' + 
                "}";
        }
}
