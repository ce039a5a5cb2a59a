/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * The document's fields; null when it does not exist.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        // Dotted paths are not followed into nested maps, and times stay Date, where Firestore
        // follows them and gives Timestamp.
        return data == null ? null : data.get(field);
    }
}
