/*
 * Maps a JSON object holding two nested objects, "OperatorData" and "StateData", each read into
 * its own inner class with an Id and a name string. Either getter returns null when its key is
 * absent.
 */
package com.android.b2b.billguru.retailer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorCircle {

    @Expose
    @SerializedName("OperatorData")
    OperatorData operatorData;

    @Expose
    @SerializedName("StateData")
    StateData stateData;

    public OperatorData getOperatorData() {
        return operatorData;
    }

    public StateData getStateData() {
        return stateData;
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing OperatorCircle
     * instance, written as outer.new OperatorData().
     */
    public class OperatorData {
        @Expose
        @SerializedName("Id")
        String Id;

        @Expose
        @SerializedName("OperatorName")
        String OperatorName;

        public String getId() {
            return Id;
        }

        public String getOperatorName() {
            return OperatorName;
        }
    }


    public class StateData {
        @Expose
        @SerializedName("Id")
        String Id;

        @Expose
        @SerializedName("StateName")
        String StateName;

        public String getId() {
            return Id;
        }

        public String getStateName() {
            return StateName;
        }
    }
}
