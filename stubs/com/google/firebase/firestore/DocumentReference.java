// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served): set() stores a copy.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final CollectionReference parent;
    private final String id;

    DocumentReference(CollectionReference parent, String id) {
        this.parent = parent;
        this.id = id;
    }

    /**
     * Returns an already-completed Task; Firestore's completes only after the server write.
     */
    public Task<Void> set(Map<String, Object> data) {
        synchronized (parent) {
            parent.documents.put(id, new HashMap<>(data));
        }
        return Tasks.forResult(null);
    }
}
