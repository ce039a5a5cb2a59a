/*
 * Holds one entry of a "Plan" array: description, plan name, last update and an "rs" object of
 * prices by period. The string getters here and in MonthRs return "NA" for missing values.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DthPlanModel {

    @Expose
    @SerializedName("desc")
    String description;

    @Expose
    @SerializedName("plan_name")
    String planName;

    @Expose
    @SerializedName("last_update")
    String lastUpdate;

    @Expose
    @SerializedName("rs")
    MonthRs monthRs;

    /**
     * Returns null when "rs" is absent, so check it before reading the period prices.
     */
    public MonthRs getMonthRs() {
        return monthRs;
    }

    public class MonthRs{
        @Expose
        @SerializedName("1 MONTHS")
        String planOneMonth;

        @Expose
        @SerializedName("3 MONTHS")
        String planThreeMonth;

        @Expose
        @SerializedName("6 MONTHS")
        String planSixMonth;

        @Expose
        @SerializedName("12 MONTHS")
        String planTweleveMonth;

        public String getPlanOneMonth() {
            return planOneMonth==null?"NA":planOneMonth;
        }

        public String getPlanThreeMonth() {
            return planThreeMonth==null?"NA":planThreeMonth;
        }

        public String getPlanSixMonth() {
            return planSixMonth==null?"NA":planSixMonth;
        }

        public String getPlanTweleveMonth() {
            return planTweleveMonth==null?"NA":planTweleveMonth;
        }
    }

    public String getDescription() {
        return description==null?"NA":description;
    }

    public String getPlanName() {
        return planName==null?"NA":planName;
    }

    public String getLastUpdate() {
        return lastUpdate==null?"NA":lastUpdate;
    }
}
