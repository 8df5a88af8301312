// Stand-in for the Firebase Realtime Database client: the value read at one path.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final Gson gson;
    private final JsonElement value;

    DataSnapshot(Gson gson, JsonElement value) {
        this.gson = gson;
        this.value = value;
    }

    /** The stored value converted to the type, or null when nothing is stored. */
    public <T> T getValue(Class<T> type) {
        return value == null || value.isJsonNull() ? null : gson.fromJson(value, type);
    }
}
