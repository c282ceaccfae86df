// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore, not served): one document's fields.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return (String) data.get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) data.get(field);
    }

    public Double getDouble(String field) {
        Number n = (Number) data.get(field);
        return n == null ? null : n.doubleValue();
    }
}
