// Stand-in for Firebase Realtime Database's DataSnapshot: a parsed JSON value converted with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final JsonElement value;

    /** A snapshot of a JSON value; null or JSON null is a node that doesn't exist. */
    public DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    /** The value as the given class, or null when absent or not convertible. */
    public <T> T getValue(Class<T> type) {
        if (!exists()) {
            return null;
        }
        try {
            return GSON.fromJson(value, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
