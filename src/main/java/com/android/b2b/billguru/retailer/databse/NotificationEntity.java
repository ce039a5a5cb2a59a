/*
 * Room row for one notification. ID is Room's auto key, while orderById is a separate sort key
 * that setTimeStamp fills from the time stamp unless it was already set. read is stored in the
 * column isread, and the other fields are stored in columns named after themselves.
 */
package com.android.b2b.billguru.retailer.databse;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification kept in Room (table "notification") for the notification list; "isread"
 * marks it read and "orderbyid" orders it by arrival.
 */
@Entity(tableName = "notification")
public class NotificationEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long ID;

    @ColumnInfo(name = "orderbyid")
    private long orderById;

    @ColumnInfo(name = "isread")
    private boolean read;

    private String title;
    private String description;
    private String imageUrl;
    private long timeStamp;
    private String type;
    private String transxId;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getOrderById() {
        return orderById;
    }

    public void setOrderById(long orderById) {
        this.orderById = orderById;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        // The arrival time becomes the sort key only while orderById is still 0. On a fresh row,
        // setTimeStamp(1700) sets both to 1700; if setOrderById(5) ran first, the key stays 5.
        // Calling setOrderById after setTimeStamp overwrites the key.
        if (orderById == 0)
            orderById = timeStamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTransxId() {
        return transxId;
    }

    public void setTransxId(String transxId) {
        this.transxId = transxId;
    }
}
