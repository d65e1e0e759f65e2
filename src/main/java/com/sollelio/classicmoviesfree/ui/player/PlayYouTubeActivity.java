/*
 * Full-screen activity that plays one video in a YouTubePlayerView. It reads the MovieInfo passed
 * under "DATA" and loads that movie's film URL once the player reports ready. The view follows the
 * activity lifecycle as an observer and is released in onDestroy.
 */
package com.sollelio.classicmoviesfree.ui.player;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

public class PlayYouTubeActivity extends AppCompatActivity implements LifecycleObserver {
    @BindView(R.id.youtube_player_view)
    public YouTubePlayerView youTubePlayerView;
    public MovieInfo movie;
    /**
     * Keeps its initial value when the intent carries no movie, and whatever it holds is what
     * onReady loads.
     */
    public String filmUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_you_tube);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        if (getIntent() != null) {
            movie = (MovieInfo) getIntent().getSerializableExtra("DATA");
        }
        if (movie != null) {
            filmUrl = movie.getFilmUrl();
        }
        // As a lifecycle observer, the player view receives the activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        this.youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // filmUrl is passed as the video id, and playback starts at 0 seconds.
                youTubePlayer.loadVideo(filmUrl, 0.0F);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        youTubePlayerView.release();
    }
}
