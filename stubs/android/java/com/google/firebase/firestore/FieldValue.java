/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

/**
 * A value the database fills in on write: serverTimestamp() becomes the time of the write.
 */
public class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    boolean isServerTimestamp() {
        return this == SERVER_TIMESTAMP;
    }
}
