/*
 * Groups four credential strings that Gson reads and writes under the annotated keys. It has only
 * the empty constructor, so each value must be set before use and stays null otherwise.
 */
package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.annotations.SerializedName;

public class Authenticate {
    @SerializedName("InterfaceAuthKey")
    private String interfaceAuthKey;

    @SerializedName("AgentCode")
    private String agentCode;

    @SerializedName("InterfaceCode")
    private String interfaceCode;

    @SerializedName("Password")
    private String password;

    public Authenticate(){

    }

    public void setInterfaceAuthKey(String interfaceAuthKey){
        this.interfaceAuthKey = interfaceAuthKey;
    }

    public String getInterfaceAuthKey(){
        return this.interfaceAuthKey;
    }

    public void setAgentCode(String agentCode){
        this.agentCode = agentCode;
    }

    public String getAgentCode(){
        return this.agentCode;
    }

    public void setInterfaceCode(String interfaceCode){
        this.interfaceCode = interfaceCode;
    }

    public String getInterfaceCode(){
        return this.interfaceCode;
    }
    public void setPassword(String password){
        this.password = password;
    }
    public String getPassword(){
        return this.password;
    }

    /**
     * Builds a debug string that quotes each of the four fields in declaration order, the password
     * included. A null field appears as null inside the quotes.
     */
    @Override
    public String toString()
    {
        return "Authenticate{" +
                "interfaceAuthKey = '" + interfaceAuthKey + '\'' +
                ",agentCode = '" + agentCode + '\'' +
                ",interfaceCode = '" + interfaceCode + '\'' +
                ",password = '" + password + '\'' +
                "}";
    }

}
