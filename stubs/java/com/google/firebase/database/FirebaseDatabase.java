// Stand-in for Firebase Realtime Database's entry point: nodes are read over the REST shape
// GET <database url>/<path>.json, the URL taken from the system property firebase.database.url.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The database URL without a trailing slash, read at each call so tests can change it. */
    static String url() {
        String url = System.getProperty("firebase.database.url", "http://localhost:8089");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
