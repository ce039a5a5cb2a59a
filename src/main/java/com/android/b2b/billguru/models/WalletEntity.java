/*
 * Stores one wallet as a Room row in "B2BWallet", and Gson fills the same object from JSON. It has
 * two identifiers: _id is the local key that Room generates, and id is the value read from the
 * "Id" field.
 */
package com.android.b2b.billguru.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A wallet of the signed-in user kept in Room (table "B2BWallet"): its id, name and balance.
 */
@Entity(tableName = "B2BWallet")
public class WalletEntity {

    /**
     * The key is a boxed Long, so a null _id is treated as unset and Room assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    @SerializedName("Id")
    private String id;

    @SerializedName("WalletName")
    private String walletName;

    /**
     * The balance is kept as text, so callers must parse it before doing arithmetic.
     */
    @SerializedName("Balance")
    private String balance;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
