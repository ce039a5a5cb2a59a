/*
 * Holds one chat message that Firestore stores through its getters; createdAt is filled with the
 * server time on write.
 */
package com.android.b2b.billguru.chat;

import com.google.firebase.firestore.FieldValue;

public class ChatElement {
    private String message;
    private String senderName;
    private Boolean sentByMe;
    private Boolean isNew;
    private FieldValue createdAt;

    public ChatElement(String message, String senderName, Boolean sentByMe, Boolean isNew, FieldValue createdAt) {
        this.message = message;
        this.senderName = senderName;
        this.sentByMe = sentByMe;
        this.isNew = isNew;
        this.createdAt = createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderName() {
        return senderName;
    }

    public Boolean getSentByMe() {
        return sentByMe;
    }

    public FieldValue getCreatedAt() {
        return createdAt;
    }

    /**
     * Firestore names the stored field from this getter, so the flag is saved as "new", not
     * "isNew".
     */
    public Boolean getNew() {
        return isNew;
    }
}
