/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which no registry here
 * serves): documents are kept in memory in this process, with the members the app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The documents of a collection, optionally only those whose field holds one of some values.
 */
public class Query {
    final FirebaseFirestore db;
    final String path;
    private final String field;
    private final List<?> values;

    Query(FirebaseFirestore db, String path, String field, List<?> values) {
        this.db = db;
        this.path = path;
        this.field = field;
        this.values = values;
    }

    public Query whereIn(String field, List<?> values) {
        if (values == null || values.isEmpty())
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        return new Query(db, path, field, values);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = path + "/";
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> e : db.documents.entrySet()) {
                String key = e.getKey();
                if (!key.startsWith(prefix) || key.indexOf('/', prefix.length()) >= 0)
                    continue;
                // Matching uses equals, so 1 and 1L differ here while Firestore compares numbers
                // by value; the cap Firestore puts on how many values whereIn takes is not
                // enforced.
                if (field != null && !values.contains(e.getValue().get(field)))
                    continue;
                result.add(new QueryDocumentSnapshot(key.substring(prefix.length()), e.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }
}
