/*
 * Maps a doubly nested payload ("Data", then "data", then "beneficiary") to a list of
 * DMT4BeneficiaryModel, read as getData().getBeneficiaryData().getBeneficiaryList(). Each step
 * returns null when its key is missing, so check every level.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMT4Beneficiary extends BaseReponse {


    @Expose
    @SerializedName("Data")
    Data data;

    public class Data{
        @Expose
        @SerializedName("data")
        Beneficiary data;

        public Beneficiary getBeneficiaryData() {
            return data;
        }
    }
    public class Beneficiary{
        @Expose
        @SerializedName("beneficiary")
        List<DMT4BeneficiaryModel> beneficiary;

        public List<DMT4BeneficiaryModel> getBeneficiaryList() {
            return beneficiary;
        }
    }
    public Data getData() {
        return data;
    }
}
