/*
 * Walks the search flow from the home screen's menu. The search screen opens with its search item
 * already expanded. Each query change runs a backend search whose outcome shows either the results
 * list or the no-result label. Clicking a result marks it viewed and starts the detail screen, and
 * collapsing the search item finishes the activity. viewed reads a count through FilmRepository's
 * own search, blocking for the first emission.
 */
package com.sollelio.classicmoviesfree;

import static com.sollelio.classicmoviesfree.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.sollelio.classicmoviesfree.model.FilmRepository;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.home.MainActivity;
import com.sollelio.classicmoviesfree.ui.search.SearchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Takes the first result's viewed text, so the name must put the wanted movie first.
     */
    private static long viewed(String name) {
        return Long.parseLong(FilmRepository.getInstance().searchMovie(name).blockingFirst().get(0).getViewed());
    }

    /** Types the text and waits until the loading animation is gone again and one view shows. */
    private static void type(SearchActivity search, SearchView field, String text, View shown) throws Exception {
        // With submit false, only the query change triggers the search.
        field.setQuery(text, false);
        waitUntil(() -> search.lav_anim.getVisibility() == View.GONE && shown.getVisibility() == View.VISIBLE);
        // The extra second of idle lets delayed main-looper work run before the next query is
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void searchShowsResultsOrNoResultOpensAMovieAndClosesOnCollapse() throws Exception {
        TestSupport.storeConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.action_search, 0);
        SearchActivity search = TestSupport.openNext(main, SearchActivity.class);
        MenuItem item = shadowOf(search).getOptionsMenu().findItem(R.id.mi_search);
        assertTrue(item.isActionViewExpanded());
        SearchView field = (SearchView) item.getActionView();

        // The loading animation is checked inside the block holding the backend object's monitor.
        // The results are then awaited outside it.
        synchronized (TestSupport.backend()) {
            field.setQuery("harbor", false);
            waitUntil(() -> search.lav_anim.getVisibility() == View.VISIBLE);
        }
        // "harbor" matches nine served movies, shown in the list with the no-result label hidden.
        waitUntil(() -> search.lav_anim.getVisibility() == View.GONE && search.movieAdapter.getItemCount() == 9);
        assertEquals(View.VISIBLE, search.rcv_result.getVisibility());
        assertEquals(View.GONE, search.tvNoResult.getVisibility());

        // An empty query and unmatched text both show the no-result label and hide the list.
        type(search, field, "", search.tvNoResult);
        assertEquals(View.GONE, search.rcv_result.getVisibility());
        type(search, field, "quiet road", search.rcv_result);
        assertEquals(View.GONE, search.tvNoResult.getVisibility());
        type(search, field, "no such film", search.tvNoResult);
        assertEquals(View.GONE, search.rcv_result.getVisibility());
        type(search, field, "silent harbor", search.rcv_result);
        // The full title narrows the results to a single movie.
        assertEquals(1, search.movieAdapter.getItemCount());

        long before = viewed("The Silent Harbor");
        View row = search.rcv_result.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("The Silent Harbor", ((TextView) row.findViewById(R.id.tvMovieName)).getText().toString());
        row.performClick();
        // The click marks the view on the backend asynchronously, so the count is polled until it
        // is exactly one higher.
        waitUntil(() -> viewed("The Silent Harbor") == before + 1);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, ((MovieInfo) detail.getSerializableExtra("DATA")).getId());

        // Collapsing the expanded search item finishes the search screen.
        item.collapseActionView();
        assertTrue(search.isFinishing());
    }
}
