/*
 * Tests the splash screen's start-up. It subscribes to the "AllDevices" topic, reads the config
 * from the database URL, stores it as row 1 through FilmRepository, and starts MainActivity after
 * its animation. startSplashAndWaitForConfig polls until the stored base URL differs from the one
 * passed in, so each test first stores a known config and then waits for it to change. A failed
 * read, or a value that cannot become a config, stores the fixed defaults instead.
 */
package com.sollelio.classicmoviesfree;

import static com.sollelio.classicmoviesfree.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.model.FilmRepository;
import com.sollelio.classicmoviesfree.ui.home.MainActivity;
import com.sollelio.classicmoviesfree.ui.splashscreen.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Base URL of the default config, stored when no served config can be used.
     */
    private static final String DEFAULT_BASE_URL = "https://script.google.com/macros/s/";

    private static ConfigUrl stored() {
        return FilmRepository.getInstance().getConfigUrl();
    }

    /**
     * The splash stores the config it reads, or the fixed defaults; waits until a new one is.
     */
    private static SplashActivity startSplashAndWaitForConfig(String previousBaseUrl) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may be stored before the first save, so null is checked before the base URL is
        // compared.
        waitUntil(() -> stored() != null && !stored().getBaseUrl().equals(previousBaseUrl));
        return splash;
    }

    /**
     * Writes row 1 with base URL "old" so the next saved config is seen as a change.
     */
    private static void storeOldConfig() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            ConfigUrl old = new ConfigUrl();
            old.setId(1);
            old.setBaseUrl("old");
            realm.copyOrUpdate(old);
        });
    }

    @Test
    public void startStoresTheServedConfigAndOpensHomeAfterTheAnimation() throws Exception {
        String url = TestSupport.backend().url();
        storeOldConfig();
        SplashActivity splash = startSplashAndWaitForConfig("old");

        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("AllDevices"));
        // The stored base URL is the backend's own URL with a trailing slash. The romance endpoint
        // and update code 5 come from the served config.
        assertEquals(url + "/", stored().getBaseUrl());
        assertEquals("romance", stored().getEndPointRomantic());
        assertEquals(5, stored().getUpdateCode());

        // At 3.9 s the splash is still open. The loop then advances up to 20 s in 100 ms steps
        // until it finishes and has started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(splash.isFinishing());
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledReadOrAnUnconvertibleValueStoresTheDefaultsAndAGoodValueIsStored() throws Exception {
        String served = TestSupport.storeConfig().getBaseUrl();
        // Pointing the database URL at a missing path makes the read fail, so the defaults are
        // stored.
        System.setProperty("firebase.database.url", TestSupport.backend().url() + "/missing");
        startSplashAndWaitForConfig(served);
        assertEquals(DEFAULT_BASE_URL, stored().getBaseUrl());
        assertEquals("YOUR_CLASSIC_SCRIPT_ID", stored().getEndPointClassic());
        assertEquals("YOUR_SEARCH_SCRIPT_ID", stored().getEndPointSearch());

        TestSupport.storeConfig();
        // A JSON array cannot become a config, so the defaults are stored again.
        HttpServer database = TestSupport.serveDatabase("[\"not\", \"a\", \"config\"]");
        startSplashAndWaitForConfig(stored().getBaseUrl());
        assertEquals(DEFAULT_BASE_URL, stored().getBaseUrl());

        database.stop(0);
        // A partial object is stored with its given fields. The row keeps id 1 although the JSON
        // has no id.
        database = TestSupport.serveDatabase("{\"baseUrl\": \"http://localhost:1/\", \"endPointOther\": \"o\", \"updateCode\": 7}");
        // The previous base URL is the default stored by the step before.
        startSplashAndWaitForConfig(DEFAULT_BASE_URL);
        database.stop(0);
        assertEquals("http://localhost:1/", stored().getBaseUrl());
        assertEquals("o", stored().getEndPointOther());
        assertEquals(7, stored().getUpdateCode());
        assertEquals(1, stored().getId());
    }

    @Test
    public void aSplashClosedBeforeItsConfigArrivesStoresNothing() throws Exception {
        storeOldConfig();
        synchronized (TestSupport.backend()) {
            // The splash is destroyed before its read finishes. After the read and ten idle
            // seconds, the old row is unchanged.
            Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        }
        TestSupport.waitForConfigRead();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("old", stored().getBaseUrl());
    }

    @Test
    public void aSecondSaveOfRowOneUpdatesThatRowThroughTheProxy() throws Exception {
        ConfigUrl proxy = TestSupport.storeConfig();
        // The config read back through the repository replaces storeConfig's return value. Because
        // it is the managed object, it later sees row 1's new values without being fetched again.
        proxy = stored();
        ConfigUrl second = new ConfigUrl();
        second.setId(1);
        second.setBaseUrl("http://second/");
        second.setUpdateCode(9);
        // copyOrUpdate with the same id 1 updates the existing row rather than adding one, so
        // findFirst still returns id 1.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyOrUpdate(second));

        assertEquals(f.b.e0.class, proxy.getClass());
        assertEquals("http://second/", proxy.getBaseUrl());
        assertEquals(9, proxy.getUpdateCode());
        assertEquals(1, Realm.getDefaultInstance().where(ConfigUrl.class).findFirst().getId());
    }
}
