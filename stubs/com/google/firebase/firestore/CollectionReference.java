// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served): an in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    public DocumentReference document(String id) {
        return new DocumentReference(this, id);
    }

    /**
     * Lists documents in first-insertion order, not by document ID as Firestore does.
     */
    public synchronized Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            docs.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
        }
        return Tasks.forResult(new QuerySnapshot(docs));
    }
}
