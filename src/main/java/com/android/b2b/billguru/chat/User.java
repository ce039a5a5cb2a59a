/*
 * Holds a chat user's profile, which Firestore reads through the getters; createUser builds one
 * and merges it into users/<number>.
 */
package com.android.b2b.billguru.chat;

import com.google.firebase.firestore.FieldValue;

import java.util.List;
import java.util.Map;

public class User {

    private String name;
    private String userName;
    private String imageUrl;
    /**
     * Stored as "online", the same field updateOnlineStatus changes on its own.
     */
    private Boolean online;
    private FieldValue createdAt;
    /**
     * Keyed by contact number; getContactsList reads only these keys, never the Boolean values.
     */
    private Map<String,Boolean> contacts;
    private List<String> parent;

    public User(String name, String userName, String imageUrl, Boolean online, FieldValue createdAt, Map<String, Boolean> contacts, List<String> parent) {
        this.name = name;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.online = online;
        this.createdAt = createdAt;
        this.contacts = contacts;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getOnline() {
        return online;
    }

    public FieldValue getCreatedAt() {
        return createdAt;
    }

    public Map<String, Boolean> getContacts() {
        return contacts;
    }

    public List<String> getParent() {
        return parent;
    }
}
