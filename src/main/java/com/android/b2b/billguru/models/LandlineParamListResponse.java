/*
 * Maps a "Data" array of LandlinMplanParam onto the BaseReponse status block.
 */
package com.android.b2b.billguru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LandlineParamListResponse extends BaseReponse {



    @Expose
    @SerializedName("Data")
    List<LandlinMplanParam> paramObjectList;


    public List<LandlinMplanParam> getParamObjectList() {
        return paramObjectList;
    }

    @Override
    public String toString() {
        // Prints the list through each LandlinMplanParam.toString, including any inputText, but
        // not the inherited status fields.
        return "LandlineParamListResponse{" +
                "paramObjectList=" + paramObjectList +
                '}';
    }
}
