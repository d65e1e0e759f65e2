// Stand-in for Firebase Realtime Database's DatabaseReference: each listener gets one HTTP read of
// <database url>/<path>.json on a background thread, answered on the main looper unless removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {

    /** Listeners still to be answered, whichever reference they were added on. */
    private static final Set<ValueEventListener> LISTENING = ConcurrentHashMap.newKeySet();

    private final String path;

    DatabaseReference(String path) {
        this.path = path.startsWith("/") ? path.substring(1) : path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENING.add(listener);
        Thread thread = new Thread(() -> read(listener), "firebase-database-read");
        thread.setDaemon(true);
        thread.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }

    private void read(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            URL url = new URL(FirebaseDatabase.url() + "/" + path + ".json");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("HTTP " + code + " from " + url);
                }
                JsonElement value;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    value = JsonParser.parseReader(reader);
                }
                DataSnapshot snapshot = new DataSnapshot(value);
                main.post(() -> {
                    if (LISTENING.contains(listener)) {
                        listener.onDataChange(snapshot);
                    }
                });
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // Any I/O, HTTP or JSON parse failure cancels the listener here, unlike Firebase,
            // which calls onCancelled only when the server refuses the read and otherwise keeps
            // waiting for a connection.
            DatabaseError error = DatabaseError.fromException(e);
            main.post(() -> {
                if (LISTENING.contains(listener)) {
                    listener.onCancelled(error);
                }
            });
        }
    }
}
