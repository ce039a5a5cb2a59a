/*
 * Reads a view-user reply: the BaseReponse fields plus one "Data" JSON object held as a
 * ViewUserMaster, not a list.
 */
package com.android.b2b.billguru.models;

import com.android.b2b.billguru.master.models.ViewUserMaster;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewUserResponse extends BaseReponse {

    @SerializedName("Data")
    @Expose
    ViewUserMaster data;

    public ViewUserMaster getData() {
        return data;
    }

    /**
     * Lets code replace the parsed payload after deserialization.
     */
    public void setData(ViewUserMaster data) {
        this.data = data;
    }
}
