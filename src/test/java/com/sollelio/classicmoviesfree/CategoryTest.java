/*
 * Robolectric tests of the category screen opened from the home header. They cover paging,
 * pull-to-refresh, opening a movie, the search action and closing the screen. They also check the
 * paging scroll listener's page requests against a faked layout, and the adding and removal of the
 * loading footer row. The tests lock on TestSupport.backend() so that responses are held back
 * while they look at in-between states.
 */
package com.sollelio.classicmoviesfree;

import static com.sollelio.classicmoviesfree.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.LoadState;
import app.viewmodel.category.CategoryViewModel;

import com.sollelio.classicmoviesfree.base.widget.NetworkStateItemViewHolder;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.category.CategoryMovieActivity;
import com.sollelio.classicmoviesfree.ui.category.adapter.MovieListAdapter;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.home.MainActivity;
import com.sollelio.classicmoviesfree.ui.search.SearchActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /** Opens Classic from the home header, holding the backend back to see page 1 loading. */
    private static CategoryMovieActivity openClassic(boolean spinner) throws Exception {
        // The config row has to be stored first, because the repository reads its base URL and
        // endpoints from it.
        TestSupport.storeConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tvClassicMovie.performClick();
        CategoryMovieActivity category;
        // While this monitor is held the backend does not answer, so page 1 stays pending and the
        // empty list can be checked.
        synchronized (TestSupport.backend()) {
            category = TestSupport.openNext(main, CategoryMovieActivity.class);
            if (spinner) {
                // Only the first test waits for the spinner. The other tests call with false and
                // skip this wait.
                waitUntil(() -> category.swfRefresh.isRefreshing());
            }
            assertEquals(0, category.adapter.getItemCount());
        }
        // The wait starts only after the lock is released, when page 1 can arrive: 20 rows and the
        // spinner off.
        waitUntil(() -> rows(category) == 20 && !category.swfRefresh.isRefreshing());
        // Runs due main-looper work so the rows are laid out before the caller looks for view
        // holders.
        idle();
        return category;
    }

    private static void idle() {
        // Moves the main looper's clock forward one second and runs every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int rows(CategoryMovieActivity a) {
        // Items is null before the first page, so it counts as zero rather than throwing inside
        // the wait.
        return a.adapter.items == null ? 0 : a.adapter.items.size();
    }

    private static void scrollToEnd(CategoryMovieActivity a) {
        // 100000 px is far past 20 rows, so the list reaches its end and the paging listener
        // fires.
        a.rcv_category.scrollBy(0, 100000);
        idle();
    }

    private static String shownName(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when that position has no laid-out view holder, for example when it is off-screen.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tvMovieName)).getText().toString();
    }

    @Test
    public void classicPagesRefreshesSearchesOpensAMovieAndCloses() throws Exception {
        CategoryMovieActivity category = openClassic(true);
        assertEquals("Classic Movies", category.getSupportActionBar().getTitle());
        assertEquals("The Silent Harbor", shownName(category.rcv_category, 0));

        // Page 2 is held back so the footer stays on: 20 rows plus 1 footer gives 21.
        synchronized (TestSupport.backend()) {
            scrollToEnd(category);
            waitUntil(() -> category.adapter.getItemCount() == 21);
            // A second scroll brings the footer at position 20 into the layout so its holder can
            // be found.
            scrollToEnd(category);
            assertTrue(category.rcv_category.findViewHolderForAdapterPosition(20) instanceof NetworkStateItemViewHolder);
        }
        // Once released, page 2 replaces the footer: 40 rows, and the last id of 40 shows ids
        // running on from 1.
        waitUntil(() -> category.adapter.getItemCount() == 40 && !category.adapter.hasLoadingFooter());
        assertEquals(40, category.adapter.items.get(39).getId());
        scrollToEnd(category);
        // The third page is short, with 5 rows and ids 41 to 45, which marks the end of the list.
        waitUntil(() -> category.adapter.getItemCount() == 45 && !category.adapter.hasLoadingFooter());
        assertEquals(45, category.adapter.items.get(44).getId());
        // The presenter's CompositeDisposable only grows when a request is added. An unchanged
        // size after scrolling shows that no page is asked for after the short page.
        int requests = category.presenter.disposables.size();
        scrollToEnd(category);
        assertEquals(requests, category.presenter.disposables.size());

        // Calls the listener the screen registered on the SwipeRefreshLayout, reached through its
        // private mListener field, just as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(category.swfRefresh, "mListener").onRefresh();
        // A refresh goes back to page 1 only: 20 rows, the last with id 20.
        waitUntil(() -> rows(category) == 20 && !category.swfRefresh.isRefreshing());
        assertEquals(20, category.adapter.items.get(19).getId());
        scrollToEnd(category);
        // Paging works again after the refresh.
        waitUntil(() -> rows(category) == 40);
        idle();
        // Position 19 holds the twentieth movie, so its detail intent carries id 20 under "DATA".
        category.rcv_category.findViewHolderForAdapterPosition(19).itemView.performClick();
        Intent detail = shadowOf(category).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(20, ((MovieInfo) detail.getSerializableExtra("DATA")).getId());

        shadowOf(category).getOptionsMenu().performIdentifierAction(R.id.action_search, 0);
        TestSupport.openNext(category, SearchActivity.class);
        // The home (up) item finishes the screen.
        category.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(category.isFinishing());
    }

    /** Records the pages the scroll listener asks for. */
    static class Recorder extends CategoryViewModel {
        final List<Integer> pages = new ArrayList<>();

        @Override
        public void loadMovies(String category, String listType, int page, boolean updateLoadingState) {
            // super is not called, so no request is made and only the page number is kept.
            pages.add(page);
        }
    }

    /**
     * Fakes the item count and the last visible position so the listener's arithmetic can be
     * driven without any real layout.
     */
    static class Layout extends LinearLayoutManager {
        int count;
        int last;

        Layout(android.content.Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return last;
        }
    }

    @Test
    public void theScrollListenerAsksForWholePagesNearTheEndOnly() throws Exception {
        CategoryMovieActivity category = openClassic(false);
        Recorder recorder = new Recorder();
        // From here on the listener's page requests reach the recorder instead of the backend.
        category.presenter = recorder;
        Layout layout = new Layout(category);
        CategoryMovieActivity.PagingScrollListener listener = new CategoryMovieActivity.PagingScrollListener(category, layout);
        // item count, last visible position, footer shown; then the pages asked for so far:
        // the threshold, waiting for the count to grow, the footer, a short page, a refresh
        int[][] steps = {{20, 15, 0}, {20, 16, 0}, {20, 19, 0}, {40, 39, 1}, {60, 59, 0},
            {65, 64, 0}, {20, 10, 0}, {40, 36, 0}};
        String[] asked = {"[]", "[2]", "[2]", "[2]", "[2, 4]", "[2, 4]", "[2, 4]", "[2, 4, 3]"};
        // The expected pages follow count / 20 + 1: 20 rows ask for 2, 60 for 4 and, after the
        // refresh, 40 for 3. 16 of 20 and 36 of 40 trigger a request but 15 of 20 does not. A
        // count of 65 that is not a whole number of pages asks for nothing.
        for (int i = 0; i < steps.length; i++) {
            layout.count = steps[i][0];
            layout.last = steps[i][1];
            // A third column of 1 means the footer is on (LOADING); 0 means LOADED.
            category.adapter.loadState = steps[i][2] == 1 ? LoadState.LOADING : LoadState.LOADED;
            // A dy of 10 is a downward scroll.
            listener.onScrolled(category.rcv_category, 0, 10);
            // The step index in the message shows which row of the table failed.
            assertEquals("step " + i, asked[i], recorder.pages.toString());
        }
    }

    @Test
    public void theLoadingFooterRowIsAddedOnceAndRemoved() throws Exception {
        CategoryMovieActivity category = openClassic(false);
        MovieListAdapter adapter = category.adapter;
        // The recorder keeps the scroll to the end from fetching page 2, so the row count stays at
        // 20.
        category.presenter = new Recorder();
        scrollToEnd(category);

        // Called twice to check that the footer is added once: 20 plus 1 gives 21, not 22.
        category.showLoading(true);
        category.showLoading(true);
        scrollToEnd(category);
        assertEquals(21, adapter.getItemCount());
        // The footer's view type is its layout id, while row 19 keeps the movie row layout.
        assertEquals(R.layout.item_progress_bar_loading, adapter.getItemViewType(20));
        assertTrue(category.rcv_category.findViewHolderForAdapterPosition(20) instanceof NetworkStateItemViewHolder);
        assertEquals("The Distant Garden", shownName(category.rcv_category, 19));

        List<Integer> removed = new ArrayList<>();
        // Records the start position of each removal the adapter announces.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed.add(positionStart);
            }
        });
        category.showLoading(false);
        // Exactly one removal, at position 20, shows that only the footer row was announced.
        assertEquals("[20]", removed.toString());
        idle();
        assertEquals(20, adapter.getItemCount());
        assertEquals(R.layout.item_movie_category_rcv, adapter.getItemViewType(19));
        // After idling the footer's view holder is gone from the layout.
        assertNull(category.rcv_category.findViewHolderForAdapterPosition(20));
        assertEquals("The Distant Garden", shownName(category.rcv_category, 19));

        // An adapter with no items shows no footer even while LOADING, so its count is 0.
        MovieListAdapter empty = new MovieListAdapter(category);
        empty.loadState = LoadState.LOADING;
        assertEquals(0, empty.getItemCount());
    }
}
