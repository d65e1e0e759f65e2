/*
 * Tests the two player screens, reached from the detail screen as a user would.
 * DetailTest.openFromList opens a movie from a category row, and DetailTest.play presses a play
 * control and returns the intent it started. The YouTube case finds the player's WebView so it can
 * read the loaded URL and call the page's JavaScript bridge in place of the page script. The
 * served-file cases build PlayerVideoActivity from that intent and wait for playback outcomes.
 */
package com.sollelio.classicmoviesfree;

import static com.sollelio.classicmoviesfree.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.player.PlayYouTubeActivity;
import com.sollelio.classicmoviesfree.ui.player.PlayerVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none. For a view that is not a ViewGroup the loop condition fails at once.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * row indexes the Classic list. The returned controller has already run setup, so the player
     * is created and resumed.
     */
    private static ActivityController<PlayerVideoActivity> openVideo(int row) throws Exception {
        MovieDetailActivity detail = DetailTest.openFromList("Classic", row);
        Intent intent = DetailTest.play(detail, detail.fabPlay, PlayerVideoActivity.class);
        return Robolectric.buildActivity(PlayerVideoActivity.class, intent).setup();
    }

    @Test
    public void aYouTubeFilmPlaysFullScreenAndLoadsWhenThePlayerIsReady() throws Exception {
        MovieDetailActivity detail = DetailTest.openFromList("Action", 0);
        detail.imgMask.performClick();
        PlayYouTubeActivity player = TestSupport.openNext(detail, PlayYouTubeActivity.class);
        // The player runs full screen through the window flag, with either no action bar or a
        // hidden one.
        assertNotEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar bar = player.getSupportActionBar();
        assertTrue(bar == null || !bar.isShowing());

        // The player page loads once the network is known to be up; its script then reports ready.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(player.youTubePlayerView);
        // Before ready, no loadVideo call has been made. String.valueOf keeps a null URL from
        // throwing here.
        assertFalse(String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("loadVideo"));
        ((YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // The URL is used as the failure message, so a mismatch shows what was actually loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("loadVideo('Xk3v9Qm2LpT'"));
    }

    @Test
    public void aServedFilmPlaysToItsEndAndDestroyReleasesThePlayer() throws Exception {
        ActivityController<PlayerVideoActivity> controller = openVideo(0);
        PlayerVideoActivity player = controller.get();
        // Row 0 serves a playable file. The activity finishes on its own when playback ends, and
        // the progress bar is hidden by then.
        waitUntil(player::isFinishing);
        assertEquals(View.GONE, player.progress_bar.getVisibility());

        b.i.a.a.m internal = player.player.c.f;
        controller.pause().stop().destroy();
        assertTrue(internal.y_2);
    }

    @Test
    public void aMissingFileToastsAndEachStateHasItsEffect() throws Exception {
        PlayerVideoActivity player = openVideo(1).get();
        // Row 1's file is missing, so a "video not found" toast appears while the activity stays
        // open.
        waitUntil(() -> "video not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(player.isFinishing());

        player.e(true, 3);
        assertEquals(View.GONE, player.progress_bar.getVisibility());
        player.e(false, 2);
        assertEquals(View.VISIBLE, player.progress_bar.getVisibility());
        player.e(true, 7);
        assertEquals(player.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
        player.e(true, 4);
        assertTrue(player.isFinishing());
    }
}
