/*
 * Like DMT4Beneficiary but one level shallower: "Data" holds the "beneficiary" array of
 * DMT7BeneficiaryModel directly, read as getData().getBeneficiaryList(). Either step is null if
 * its key is missing.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMT7Beneficiary extends BaseReponse {


    @Expose
    @SerializedName("Data")
    Data data;

    public class Data{
        @Expose
        @SerializedName("beneficiary")
        List<DMT7BeneficiaryModel> beneficiary;

        public List<DMT7BeneficiaryModel> getBeneficiaryList() {
            return beneficiary;
        }
    }
    public Data getData() {
        return data;
    }
}
