/*
 * Reads a profile reply: the fields inherited from BaseReponse plus a "Data" JSON array, held as a
 * list of UserProfileDetail.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileRespopnse extends BaseReponse {
    @SerializedName("Data")
    @Expose
    private List<UserProfileDetail> data = null;

    /**
     * Returns null, not an empty list, when the reply has no "Data" key.
     */
    public List<UserProfileDetail> getData() {
        return data;
    }
}
