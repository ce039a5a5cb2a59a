/*
 * Room entity and Gson model for an operator row in the Operators table, which RoomDao queries by
 * service id or by operator name. Gson reads the upper-case JSON keys, while Room names the
 * columns after the Java fields. Serializable lets an instance travel in an Intent or Bundle.
 */
package com.android.b2b.billguru.retailer.databse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
@Entity(tableName = "Operators")
public class OperatorEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    @SerializedName("OPERATORNAME")
    @Expose
    private String operator;

    @SerializedName("OURCODE")
    @Expose
    private String operatorId;

    @SerializedName("SERVICEID")
    @Expose
    private String serviceId;

    @SerializedName("IMAGE")
    @Expose
    private String imageUrl;

    /**
     * ID is a String column, so ORDER BY ID in the DAO sorts as text: in descending order "9"
     * comes before "10".
     */
    @SerializedName("ID")
    @Expose
    private String ID;

    @SerializedName("SERVICENAME")
    @Expose
    private String serviceName;

    @SerializedName("STATUS")
    @Expose
    private Integer statusNumber;


    public OperatorEntity() {
    }

    /**
     * Leaves ID, serviceName and statusNumber null, so getStatus returns false for such an
     * instance.
     */
    public OperatorEntity(String operator, String operatorId, String serviceId, String imageUrl) {
        this.operator = operator;
        this.operatorId = operatorId;
        this.serviceId = serviceId;
        this.imageUrl = imageUrl;
    }

    public OperatorEntity(String ID, String operator, String operatorId, String serviceId, String serviceName, Integer statusNumber, String imageUrl) {
        this.ID = ID;
        this.operator = operator;
        this.operatorId = operatorId;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.statusNumber = statusNumber;
        this.imageUrl = imageUrl;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getID() {

        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Integer getStatusNumber() {
        return statusNumber;
    }

    public void setStatusNumber(Integer statusNumber) {
        this.statusNumber = statusNumber;
    }

    /**
     * Null maps to false, and only 1 maps to true; 0 or 2, for example, both give false.
     */
    public boolean getStatus(){
        if(statusNumber == null){
            return false;
        }
        return statusNumber == 1;
    }
}
