/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

import java.util.Map;
import java.util.TreeMap;

/**
 * The database: documents by path ("users/5550100000", "chat/a_b/conversation/x").
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private long nextId;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null)
            instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized String newId() {
        nextId++;
        return String.format("%020d", nextId);
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> existing = documents.get(path);
        // Merge is shallow here: a nested map in data replaces the stored one whole, where
        // Firestore merges nested fields into it.
        if (merge && existing != null) {
            existing.putAll(data);
        } else {
            documents.put(path, new java.util.HashMap<>(data));
        }
    }
}
