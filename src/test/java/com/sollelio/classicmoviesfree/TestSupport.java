package com.sollelio.classicmoviesfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.MovieBackend;

import com.google.gson.Gson;
import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the tests share: the backend stand-in with the sample data on loopback, the database URL
 * pointing at it, the stored config, and waiting for background work while the main looper runs.
 */
public final class TestSupport {

    private static MovieBackend backend;

    private TestSupport() {
    }

    public static synchronized MovieBackend backend() throws Exception {
        if (backend == null) {
            backend = MovieBackend.start(0);
        }
        System.setProperty("firebase.database.url", backend.url());
        return backend;
    }

    /**
     * Stores the served config as the splash screen would, so a screen can open on its own.
     */
    public static ConfigUrl storeConfig() throws Exception {
        ConfigUrl config;
        try (InputStreamReader reader = new InputStreamReader(
                new URL(backend().url() + "/config.json").openStream(), StandardCharsets.UTF_8)) {
            config = new Gson().fromJson(reader, ConfigUrl.class);
        }
        config.setId(1);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyOrUpdate(config));
        return config;
    }

    /**
     * Runs the main looper until the condition holds; background threads keep working meanwhile.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the database read of the config has been answered on the main looper. */
    public static void waitForConfigRead() throws InterruptedException {
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("firebase-database-read")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen that the given one started last, as the system would.
     */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A one-page database answering every read with the given JSON, for reads the sample lacks.
     */
    public static HttpServer serveDatabase(String json) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("firebase.database.url", "http://localhost:" + server.getAddress().getPort());
        return server;
    }
}
