/*
 * Robolectric tests of the movie detail screen, reached the way a user reaches it: by tapping a
 * row of a category list. They check the title, description, running time, category, IMDb and
 * viewed texts. They also check the number of star views, which content images are visible, and
 * which player a tap starts, with the movie carried under "DATA". The last case builds the detail
 * intent by hand from a page-1 movie with its time emptied and its rate set to zero.
 */
package com.sollelio.classicmoviesfree;

import static com.sollelio.classicmoviesfree.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.classicmoviesfree.model.FilmRepository;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.category.CategoryMovieActivity;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.player.PlayYouTubeActivity;
import com.sollelio.classicmoviesfree.ui.player.PlayerVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Opens the category list of the type as the home screen does and taps the row; returns the
     * detail screen it opens. Rows are in id order (Classic 1.., Action 46..).
     */
    static MovieDetailActivity openFromList(String type, int row) throws Exception {
        // The stored config is needed before the list screen asks the repository for rows.
        TestSupport.storeConfig();
        // Gives the TITLE and type_movie extras for the category type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryMovieActivity.class)
                .putExtra("TITLE", type).putExtra("type_movie", type);
        CategoryMovieActivity list = Robolectric.buildActivity(CategoryMovieActivity.class, intent).setup().get();
        RecyclerView rows = list.rcv_category;
        // Waits until the row is laid out, which also means its page has arrived.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(row) != null);
        // The click goes to the card_item view inside the row.
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.card_item).performClick();
        return TestSupport.openNext(list, MovieDetailActivity.class);
    }

    /** Taps the view and returns the intent of the player screen it started. */
    static Intent play(MovieDetailActivity detail, View view, Class<?> player) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each call to play sees only its
        // own start.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(player.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static long id(Intent intent) {
        // "DATA" carries the whole MovieInfo as a Serializable extra.
        return ((MovieInfo) intent.getSerializableExtra("DATA")).getId();
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void aTappedRowShowsItsMovieAndThePlayButtonPlaysIt() throws Exception {
        MovieDetailActivity detail = openFromList("Classic", 0);

        assertEquals("The Silent Harbor", text(detail.tvTitle));
        assertEquals("An old tale, told slowly.", text(detail.tvDescription));
        assertEquals("An old tale, told slowly. Sample film 1 of the Classic list.", text(detail.tvDescSecond));
        assertEquals("87 min", text(detail.tvTimeTotal));
        assertEquals("Classic", text(detail.tvCategory));
        assertEquals("5.3", text(detail.tvIMDb));
        // The viewed text is compared with the movie's own value rather than with a fixed string.
        assertEquals(detail.movie.getViewed(), text(detail.tvViewed));
        // One star view is expected for the first Classic movie and three for the third.
        assertEquals(1, detail.linearRate.getChildCount());
        assertEquals(View.VISIBLE, detail.imgContent.getVisibility());
        assertEquals(View.VISIBLE, detail.imgContentSecond.getVisibility());
        // The play button starts the video player for movie 1.
        assertEquals(1, id(play(detail, detail.fabPlay, PlayerVideoActivity.class)));
    }

    @Test
    public void timeStarsHiddenImagesAndTheChosenPlayer() throws Exception {
        MovieDetailActivity third = openFromList("Classic", 2);
        assertEquals(3, third.linearRate.getChildCount());
        assertEquals(View.VISIBLE, third.imgContent.getVisibility());
        // The third movie shows the first content image but hides the second.
        assertEquals(View.GONE, third.imgContentSecond.getVisibility());
        // Tapping the image mask also starts playback.
        assertEquals(3, id(play(third, third.imgMask, PlayerVideoActivity.class)));

        MovieDetailActivity youTube = openFromList("Action", 0);
        // Id 46 is the first Action row, and both the mask and the button open the YouTube player
        // for it.
        assertEquals(46, id(play(youTube, youTube.imgMask, PlayYouTubeActivity.class)));
        assertEquals(46, id(play(youTube, youTube.fabPlay, PlayYouTubeActivity.class)));

        // blockingFirst fetches page 1 of the classic list synchronously. Index 3 is its fourth
        // movie, whose time and rate fields are then set directly.
        MovieInfo noTime = FilmRepository.getInstance().loadCategory("classic", "getList", 1).blockingFirst().get(3);
        noTime.time = "";
        noTime.rate = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("DATA", noTime);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // An empty time shows "...min", and a rate of 0 adds no star views.
        assertEquals("...min", text(detail.tvTimeTotal));
        assertEquals(0, detail.linearRate.getChildCount());
        assertEquals("The Broken Letter", text(detail.tvTitle));
    }
}
