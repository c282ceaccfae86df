// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served): an in-memory database
// that starts empty; documents put with collection(name).document(id).set(data) are read back by get().
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, CollectionReference> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        // This needs no FirebaseApp, whereas the real getInstance throws when none is initialised.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized CollectionReference collection(String path) {
        CollectionReference ref = collections.get(path);
        if (ref == null) {
            ref = new CollectionReference();
            collections.put(path, ref);
        }
        return ref;
    }
}
