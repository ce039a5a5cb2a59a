/*
 * One bank account record with getters only. With no @SerializedName, Gson matches JSON keys to
 * the field names exactly, so the keys must be Id, UserDetails, bankname, Acountname, accountno,
 * IFSCCode and status.
 */
package com.android.b2b.billguru.master.models;

public class BankDetailsModel {
    String Id;
    String UserDetails;
    String bankname;
    String Acountname;
    String accountno;
    String IFSCCode;
    String status;

    public String getId() {
        return Id;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    public String getBankname() {
        return bankname;
    }

    public String getAcountname() {
        return Acountname;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getStatus() {
        return status;
    }
}
