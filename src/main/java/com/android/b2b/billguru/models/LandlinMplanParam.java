/*
 * Describes one input parameter: length bounds, pattern, field type, a required flag, a param name
 * and a display name, plus an app-set inputText. Unlike BillParam it uses primitives, so absent
 * "MinLenght", "MaxLength" or "Ismandatory" keys read as 0 or false instead of null.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.SerializedName;

public class LandlinMplanParam {



    @SerializedName("MinLenght")
    private int minLenght;

    @SerializedName("Pattern")
    private String pattern;

    @SerializedName("FieldType")
    private String fieldType;

    @SerializedName("Ismandatory")
    private boolean ismandatory;

    @SerializedName("MaxLength")
    private int maxLength;

    @SerializedName("ParamName")
    private String paramName;


    @SerializedName("Name")
    private String name;

    /**
     * Not mapped from JSON by annotation. It changes through setInputText, and toString prints it
     * with the mapped fields.
     */
    private String inputText;

    public int getMinLenght() {
        return minLenght;
    }

    public String getPattern() {
        return pattern;
    }

    public boolean isIsmandatory() {
        return ismandatory;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getParamName() {
        return paramName;
    }

    public String getName() {
        return name;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    @Override
    public String toString() {
        return "LandlinMplanParam{" +
                "minLenght=" + minLenght +
                ", pattern='" + pattern + '\'' +
                ", ismandatory=" + ismandatory +
                ", maxLength=" + maxLength +
                ", paramName='" + paramName + '\'' +
                ", name='" + name + '\'' +
                ", fieldType='" + fieldType + '\'' +
                ", inputText='" + inputText + '\'' +
                '}';
    }
}
