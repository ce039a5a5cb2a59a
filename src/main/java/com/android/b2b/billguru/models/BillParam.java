/*
 * Describes one input field of a bill form, as listed under "Data": name, length bounds, field
 * type, a required flag and a pattern. It also has an inputText slot that the app fills. Every
 * mapped field has a setter, so instances can also be built in code.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillParam {

    public void setName(String name) {
        Name = name;
    }

    public void setMinLenght(Integer minLenght) {
        MinLenght = minLenght;
    }

    public void setMaxLength(Integer maxLength) {
        MaxLength = maxLength;
    }

    public void setFieldType(String fieldType) {
        FieldType = fieldType;
    }

    public void setIsmandatory(Boolean ismandatory) {
        Ismandatory = ismandatory;
    }

    public void setPattern(String pattern) {
        Pattern = pattern;
    }

    @Expose
    @SerializedName("Name")
    String Name;

    /**
     * The matched JSON key is spelled "MinLenght"; changing the annotation value changes which key
     * is read.
     */
    @Expose
    @SerializedName("MinLenght")
    Integer MinLenght;

    @Expose
    @SerializedName("MaxLength")
    Integer MaxLength;

    @Expose
    @SerializedName("FieldType")
    String FieldType;

    /**
     * The boxed Integer and Boolean fields are null when their key is missing, so unboxing them
     * without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("Ismandatory")
    Boolean Ismandatory;

    @Expose
    @SerializedName("Pattern")
    String Pattern;

    String inputText;


    public String getName() {
        return Name;
    }

    public Integer getMinLenght() {
        return MinLenght;
    }

    public Integer getMaxLength() {
        return MaxLength;
    }

    public String getFieldType() {
        return FieldType;
    }

    public Boolean getIsmandatory() {
        return Ismandatory;
    }

    public String getPattern() {
        return Pattern;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }
}
