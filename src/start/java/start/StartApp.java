/*
 * Launches the app inside Robolectric and reports what the home screen ends up showing. main runs
 * the single @Test through JUnit. start() brings up the local movie backend and points the
 * firebase.database.url property at it. It then advances the clock until the splash starts its
 * next activity, builds the home screen from that intent, and lets three seconds pass. Finally it
 * prints each list's movie names and whether the update dialog is showing, then writes a
 * screenshot.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.LoadMoreAdapter;

import backend.MovieBackend;

import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.home.MainActivity;
import com.sollelio.classicmoviesfree.ui.splashscreen.SplashActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, with Robolectric as its host: the movie backend stand-in serves
 * the sample data on loopback, SplashActivity runs its 4 s and its animation into the home
 * screen, and what the home screen shows is printed and saved as target/home-screen.png.
 * Not a test: main() runs it once through JUnit, which is how Robolectric hosts an app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
public class StartApp {

    public static void main(String[] args) {
        // JUnitCore honours @RunWith, so the test runs under RobolectricTestRunner with the
        // class's graphics mode and screen qualifiers.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only if the run had no failures. System.exit also ends the process
        // while other threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Runs the main looper's clock at the pace of the real one, so background work keeps up.
     */
    private static void run(long millis) throws InterruptedException {
        // Works in 50 ms steps, so a duration that is not a multiple of 50 rounds up. For example,
        // run(120) takes three steps, 150 ms in total. Sleeping in real time lets work off the
        // main thread progress while the paused looper's clock moves by the same amount.
        for (long passed = 0; passed < millis; passed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void start() throws Exception {
        // The port comes from the backend.port system property and defaults to 8089.
        MovieBackend backend = MovieBackend.start(Integer.getInteger("backend.port", 8089));
        // Set before any activity is built, so the app's start-up sees the local backend's URL.
        System.setProperty("firebase.database.url", backend.url());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 300 times at 50 ms each, about 15 s of clock, and stops as soon as the
        // splash has started another activity.
        for (int i = 0; i < 300 && next == null; i++) {
            run(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash screen did not open the home screen");
        }
        System.out.println("Splash finished: " + splash.get().isFinishing() + ", opened " + next.getComponent().getShortClassName());

        // Reusing the splash's own intent hands the home screen the same extras. setup() moves it
        // through create, start and resume.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        run(3000);

        System.out.println("Slider:  " + names(home.sliderAdapter.movies));
        print("Classic", home.rcv_classic_movie);
        print("Action", home.rcv_action_movie);
        print("Romance", home.rcv_romance_movie);
        print("Other", home.rcv_other_movie);
        // The dialog may never have been created, so null counts as not shown.
        System.out.println("Update dialog shown: " + (home.dialog != null && home.dialog.isShowing()));

        View decor = home.getWindow().getDecorView();
        // Bitmap.createBitmap throws if the decor view has zero width or height. The view is sized
        // by the w400dp-h780dp qualifiers once laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home-screen.png");
        backend.stop();
    }

    private static void print(String row, RecyclerView list) {
        // The cast assumes each row's adapter is a LoadMoreAdapter of MovieInfo, and it reads its
        // items list directly.
        System.out.println(row + ": " + names(((LoadMoreAdapter<MovieInfo>) list.getAdapter()).items));
    }

    private static String names(List<MovieInfo> movies) {
        StringBuilder names = new StringBuilder();
        // A null list prints as an empty string.
        for (MovieInfo movie : movies == null ? java.util.Collections.<MovieInfo>emptyList() : movies) {
            // A separator goes only between names: two movies A and B give "A, B".
            names.append(names.length() == 0 ? "" : ", ").append(movie.getName());
        }
        return names.toString();
    }
}
