// Stand-in for the Firebase Realtime Database client (no server here): one in-memory JSON tree per process.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final JsonObject root = new JsonObject();
    final Gson gson = new Gson();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
