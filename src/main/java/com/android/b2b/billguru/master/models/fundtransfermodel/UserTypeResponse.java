/*
 * Wraps the user-type reply: BaseReponse fields plus the "Data" list of UserTypeItem, returned by
 * getTransactions.
 */
package com.android.b2b.billguru.master.models.fundtransfermodel;

import com.android.b2b.billguru.models.BaseReponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTypeResponse extends BaseReponse {

    @Expose
    @SerializedName("Data")
    List<UserTypeItem> userTypeItemList;

    public List<UserTypeItem> getTransactions() {
        return userTypeItemList;
    }
}
