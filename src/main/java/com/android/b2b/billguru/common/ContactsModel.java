/*
 * Room entity for one phone book contact. The number is the primary key, so two contacts with the
 * same number share one row key.
 */
package com.android.b2b.billguru.common;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A phone book contact kept in Room (table "B2BCONTACTS"), keyed by its number (column CONTACT).
 */
@Entity(tableName = "B2BCONTACTS")
public class ContactsModel {

    /**
     * Defaults to an empty string, so the non-null key holds even when Room builds the object
     * through the empty constructor and setters.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "CONTACT")
    private String number = "";

    @ColumnInfo(name = "NAME")
    private String name;

    public ContactsModel() {
    }

    @Ignore
    public ContactsModel(@NonNull String number, String name) {
        this.number = number;
        this.name = name;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    public void setNumber(@NonNull String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
