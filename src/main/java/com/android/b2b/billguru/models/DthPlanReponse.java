/*
 * Maps "Data", then "Plan", to a list of DthPlanModel, read as getData().getDthPlanModels(). Each
 * level is null if its key is missing.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DthPlanReponse extends BaseReponse {


    @Expose
    @SerializedName("Data")
    Data data;

    public class Data{
        @Expose
        @SerializedName("Plan")
        List<DthPlanModel> dthPlanModels;

        public List<DthPlanModel> getDthPlanModels() {
            return dthPlanModels;
        }
    }

    public Data getData() {
        return data;
    }
}
