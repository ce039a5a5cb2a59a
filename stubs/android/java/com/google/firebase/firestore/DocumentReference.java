/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        // The collection path is not checked here, where Firestore rejects a null path.
        return new CollectionReference(db, path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        db.write(path, Mapper.toMap(data), false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        db.write(path, Mapper.toMap(data), options != null && options.merge);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), db.read(path)));
    }
}
