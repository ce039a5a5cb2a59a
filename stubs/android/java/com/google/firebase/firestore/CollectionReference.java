/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A collection: its documents are those stored directly under its path.
 */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, null, null);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty())
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        return new DocumentReference(db, path + "/" + documentPath);
    }

    public DocumentReference document() {
        // Ids are a process-wide counter padded to 20 digits (the first is 00000000000000000001),
        // unlike Firestore's random 20-character ids.
        return document(db.newId());
    }

    /**
     * Writes the object as a new document with a generated id.
     */
    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        db.write(ref.getPath(), Mapper.toMap(data), false);
        return Tasks.forResult(ref);
    }
}
