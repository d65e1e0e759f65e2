/*
 * Robolectric tests of the home screen against the served test backend. Each test stores the
 * config with TestSupport.storeConfig, builds MainActivity, waits for its background loads with
 * waitUntil, and then drives views, menus, the drawer and the view model directly. openHome keeps
 * the activity's controller in a field so a test can later recreate, pause or destroy the same
 * activity. viewed reads a movie's view count straight from the backend's list, so a test can
 * compare it before and after opening a movie. Some tests swap the view model's repository for an
 * anonymous FilmRepository that records or fails its calls.
 */
package com.sollelio.classicmoviesfree;

import static com.sollelio.classicmoviesfree.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollelio.classicmoviesfree.model.FilmRepository;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.category.CategoryMovieActivity;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.home.MainActivity;
import com.sollelio.classicmoviesfree.ui.home.adapter.ListMovieAdapter;
import com.sollelio.classicmoviesfree.ui.search.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by openHome. It stays null in tests that build their activity directly, so only
     * openHome-based tests may use it.
     */
    private ActivityController<MainActivity> controller;

    /** Opens the home screen on the served config and waits until all five lists are shown. */
    private MainActivity openHome() throws Exception {
        // The config is stored before the activity is built, so the first loads started in setup
        // already find it.
        TestSupport.storeConfig();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // The five lists load off the main thread and arrive independently. Polling until every
        // adapter is non-empty keeps a test from reading one row while another is still loading.
        waitUntil(() -> home.sliderAdapter.getCount() > 0 && home.classicAdapter.getItemCount() > 0
                && home.actionAdapter.getItemCount() > 0 && home.romanceAdapter.getItemCount() > 0
                && home.otherAdapter.getItemCount() > 0);
        // Lets work that the arriving data posted to the main looper run before callers read child
        // views, such as adapter updates and layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    /** The backend's view count of a movie. */
    private static long viewed(long id) {
        // Downloads the whole list from the backend's search endpoint with type=getList and scans
        // it for the id. The try-with-resources closes the stream on every path, including the
        // early return.
        try (InputStreamReader reader = new InputStreamReader(
                new URL(TestSupport.backend().url() + "/search/exec?type=getList").openStream(), "UTF-8")) {
            for (JsonElement movie : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject m = movie.getAsJsonObject();
                if (m.get("id").getAsLong() == id) {
                    return m.get("viewed").getAsLong();
                }
            }
        } catch (Exception e) {
            // Any network or JSON failure becomes an AssertionError, so callers, including lambdas
            // passed to waitUntil, need no checked exception handling.
            throw new AssertionError(e);
        }
        // Reached only when no entry in the list has that id.
        throw new AssertionError("no movie " + id);
    }

    /**
     * Builds a MovieInfo with only the id and category set. That is enough for the test that
     * checks which endpoint each category marks and which id the detail intent carries.
     */
    private static MovieInfo movie(long id, String category) {
        MovieInfo movie = new MovieInfo();
        movie.setId(id);
        movie.setCategory(category);
        return movie;
    }

    @Test
    public void homeShowsTheSliderAndFourRowsOfTheirCategory() throws Exception {
        MainActivity home = openHome();

        // The served data gives six slides with one indicator tab each. The first slide's label
        // shows the first slider movie, which has id 1.
        assertEquals(6, home.slider_pager.getAdapter().getCount());
        assertEquals(6, home.indicator.getTabCount());
        TextView firstSlide = home.slider_pager.getChildAt(0).findViewById(R.id.tvSlideName);
        assertEquals(home.sliderMovies.get(0).getName(), firstSlide.getText().toString());
        assertEquals(1, home.sliderMovies.get(0).getId());

        // For each of the four rows, the adapter must hold at least six movies, all of that row's
        // own category, and its first child view must show the first item's name.
        RecyclerView[] rows = {home.rcv_classic_movie, home.rcv_action_movie, home.rcv_romance_movie,
            home.rcv_other_movie};
        String[] categories = {"Classic", "Action", "Romance", "Other"};
        for (int i = 0; i < rows.length; i++) {
            List<MovieInfo> items = ((ListMovieAdapter) rows[i].getAdapter()).items;
            assertTrue(items.size() >= 6);
            for (MovieInfo movie : items) {
                assertEquals(categories[i], movie.getCategory());
            }
            TextView name = rows[i].getChildAt(0).findViewById(R.id.tvMovieName);
            assertEquals(items.get(0).getName(), name.getText().toString());
        }

        // The slider advances one page each tick and wraps after the last.
        assertEquals(0, home.slider_pager.getCurrentItem());
        // SliderTask is run by hand instead of waiting for the timer. The idle then runs whatever
        // it posted to the main looper before the page is read: from page 0 the tick moves to 1.
        home.new SliderTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.slider_pager.getCurrentItem());
        // Page 5 is the last of six, so the next tick wraps round to page 0.
        home.slider_pager.setCurrentItem(5);
        home.new SliderTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.slider_pager.getCurrentItem());

        // Recreated, the screen loads the slider again and shows each movie once; closing it stops
        // the slider's timer.
        List<MovieInfo> first = home.viewModel.featureMovies.getValue();
        // The old list is captured first so the wait can compare by reference and see when the
        // recreated activity's view model publishes a newly loaded list.
        MainActivity again = controller.recreate().get();
        waitUntil(() -> again.viewModel.featureMovies.getValue() != first);
        shadowOf(Looper.getMainLooper()).idle();
        // Still six slides after the second load, so the reload replaces the slider's movies
        // rather than adding to them.
        assertEquals(6, again.sliderAdapter.getCount());
        // Timer.schedule throws IllegalStateException once the timer is cancelled. This shows the
        // recreated-away activity cancelled its timer, and after destroy the new activity has
        // cancelled its own as well.
        assertThrows(IllegalStateException.class, () -> home.timer.schedule(home.new SliderTask(), 1));
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> again.timer.schedule(again.new SliderTask(), 1));
    }

    @Test
    public void headersDrawerHomeButtonAndSearchNavigate() throws Exception {
        MainActivity home = openHome();

        // Clicking the action row's header starts CategoryMovieActivity with the category key in
        // type_movie and the localised title in TITLE. The started screen also uses that title for
        // its action bar.
        home.tvActionMovie.performClick();
        CategoryMovieActivity category = TestSupport.openNext(home, CategoryMovieActivity.class);
        assertEquals("Action", category.getIntent().getStringExtra("type_movie"));
        assertEquals(home.getString(R.string.action_movie), category.getIntent().getStringExtra("TITLE"));
        assertEquals(home.getString(R.string.action_movie), category.getSupportActionBar().getTitle());

        String[] types = {"Classic", "Action", "Romance", "Other"};
        int[] items = {R.id.nav_classic, R.id.nav_action, R.id.nav_romance, R.id.nav_other};
        int[] titles = {R.string.classic_movie, R.string.action_movie, R.string.romance_movie,
            R.string.other_movie};
        // Each drawer item starts CategoryMovieActivity with its own key and title.
        // getNextStartedActivity removes one intent per call, so each iteration reads only the
        // intent its own item started.
        for (int i = 0; i < types.length; i++) {
            home.navigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(CategoryMovieActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type_movie"));
            assertEquals(home.getString(titles[i]), intent.getStringExtra("TITLE"));
        }

        assertFalse(home.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        // android.R.id.home is the toolbar's navigation button. Handling it returns true and
        // starts the start drawer's opening slide.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // No renderer draws frames here, so the drawer's slide is stepped as drawing would.
        for (int i = 0; i < 100 && !home.mDrawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            home.mDrawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(home.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        TextView version = home.navigationView.getHeaderView(0).findViewById(R.id.tvVersion);
        assertEquals("- V1.3", version.getText().toString());

        // A fresh MenuBuilder is filled through onCreateOptionsMenu so the search item can be
        // fired by its id. openNext then requires that SearchActivity was the activity started.
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.action_search, 0);
        TestSupport.openNext(home, SearchActivity.class);
    }

    @Test
    public void openingAMovieFromTheSliderOrARowMarksItViewedAndShowsItsDetail() throws Exception {
        MainActivity home = openHome();

        // Opening from the slider puts the movie in the DATA extra and marks the view on the
        // backend asynchronously. The count is therefore polled until it grows rather than checked
        // once.
        MovieInfo slide = home.sliderMovies.get(0);
        long before = viewed(slide.getId());
        home.slider_pager.getChildAt(0).performClick();
        MovieDetailActivity detail = TestSupport.openNext(home, MovieDetailActivity.class);
        assertEquals(slide.getId(), ((MovieInfo) detail.getIntent().getSerializableExtra("DATA")).getId());
        waitUntil(() -> viewed(slide.getId()) > before);

        // The same path taken from the first movie of the action row.
        MovieInfo row = home.actionAdapter.items.get(0);
        long rowBefore = viewed(row.getId());
        home.rcv_action_movie.getChildAt(0).performClick();
        detail = TestSupport.openNext(home, MovieDetailActivity.class);
        // The detail screen shows the row movie's name as its title, so the intent carried the
        // whole movie and not only its id.
        assertEquals(row.getName(), ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        waitUntil(() -> viewed(row.getId()) > rowBefore);
    }

    @Test
    public void eachCategoryMarksItsOwnEndpointAndAnUnknownOneNoneButStillOpens() throws Exception {
        MainActivity home = openHome();
        List<String> marked = new ArrayList<>();
        // The replacement records "endpoint id" for each mark and returns an empty Observable, so
        // no request is made and nothing is emitted.
        home.viewModel.repository = new FilmRepository() {
            @Override
            public Observable<JsonObject> updateViewed(String endpoint, long movieId) {
                marked.add(endpoint + " " + movieId);
                return Observable.empty();
            }
        };
        // The four known categories plus "Drama". openMovieDetail starts the detail screen for the
        // movie at the given index in the list.
        List<MovieInfo> movies = Arrays.asList(movie(1, "Classic"), movie(46, "Action"),
                movie(52, "Romance"), movie(58, "Other"), movie(7, "Drama"));
        for (int i = 0; i < movies.size(); i++) {
            home.openMovieDetail(i, home.slider_pager, movies);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(MovieDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(movies.get(i).getId(), ((MovieInfo) intent.getSerializableExtra("DATA")).getId());
        }
        // Endpoints are the lower-case category names. Drama's id 7 never appears: an unknown
        // category marks nothing but still opens the detail screen.
        assertEquals(Arrays.asList("classic 1", "action 46", "romance 52", "other 58"), marked);

        // A failed mark arrives on errors, and the detail still opens.
        IOException failure = new IOException("offline");
        // Observable.error fails the mark immediately. The failure must reach the view model's
        // errors stream without stopping the detail screen from starting.
        home.viewModel.repository = new FilmRepository() {
            @Override
            public Observable<JsonObject> updateViewed(String endpoint, long movieId) {
                return Observable.error(failure);
            }
        };
        List<Throwable> errors = new ArrayList<>();
        home.viewModel.errors.subscribe(errors::add);
        home.openMovieDetail(0, home.slider_pager, movies);
        assertEquals(MovieDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The error can arrive after the start, so the test waits until that exact exception
        // instance is seen.
        waitUntil(() -> errors.contains(failure));
    }

    @Test
    public void aNewerUpdateCodeShowsTheDialogWhoseYesOpensTheStore() throws Exception {
        TestSupport.storeConfig();
        MainActivity home;
        List<Pair<String, String>> messages = new ArrayList<>();
        // Setup and the subscription to messages happen together inside the block that holds the
        // backend object's monitor. That way the subscriber is in place before waitForConfigRead
        // returns and the dialog is checked.
        synchronized (TestSupport.backend()) {
            home = Robolectric.buildActivity(MainActivity.class).setup().get();
            home.viewModel.messages.subscribe(messages::add);
        }
        TestSupport.waitForConfigRead();
        // With the served update code of 5, the notify dialog is showing. Its title and message
        // pair also went out exactly once on the messages stream.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.notify),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(home.getString(R.string.notify_update),
                ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(Arrays.asList(Pair.create(home.getString(R.string.notify), home.getString(R.string.notify_update))),
                messages);

        // The first click on yes starts a market: URI for the app's package.
        View yes = dialog.findViewById(R.id.btn_yes);
        yes.performClick();
        assertEquals(Uri.parse("market://details?id=com.sollelio.classicmoviesfree"),
                shadowOf(home).getNextStartedActivity().getData());

        // With no store app answering, the store's web page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.sollelio.classicmoviesfree"));
        // A browser is registered only for the web URL, and checkActivities makes the shadow
        // require a resolvable handler. The market intent now finds none, so the second click
        // falls back to the store's web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(home.getApplication()).checkActivities(true);
        yes.performClick();
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void aClosedHomeAnUpdateCodeOfFourOrAMissingConfigShowsNoDialog() throws Exception {
        TestSupport.storeConfig();
        // An activity destroyed before its config read finishes must show no dialog once the read
        // completes.
        synchronized (TestSupport.backend()) {
            Robolectric.buildActivity(MainActivity.class).setup().destroy();
        }
        TestSupport.waitForConfigRead();
        assertNull(ShadowDialog.getLatestDialog());

        // An update code of 4 shows no dialog, and the activity's dialog field stays null.
        TestSupport.backend().setUpdateCode(4);
        try {
            MainActivity home = openHome();
            TestSupport.waitForConfigRead();
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(home.dialog);
        } finally {
            // Restores the served code to 5 even when an assertion above fails.
            TestSupport.backend().setUpdateCode(5);
        }
        // A database answering "null" gives no config to compare, and no dialog is shown.
        HttpServer database = TestSupport.serveDatabase("null");
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.waitForConfigRead();
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(home.dialog);
        } finally {
            database.stop(0);
        }
    }

    @Test
    public void resumingChecksForAnUpdateAndAStoreFailureArrivesOnErrors() throws Exception {
        MainActivity home = openHome();
        List<Throwable> errors = new ArrayList<>();
        home.viewModel.errors.subscribe(errors::add);
        // Pause and resume run the update check again. The test expects the store failure on
        // errors while the activity keeps running.
        controller.pause().resume();
        waitUntil(() -> !errors.isEmpty());
        assertFalse(home.isFinishing());
    }
}
