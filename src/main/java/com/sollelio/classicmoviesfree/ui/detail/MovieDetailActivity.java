/*
 * Shows the details of one movie. readIntentData takes the MovieInfo passed under "DATA", and
 * populateViews copies its text, thumbnails and star rating into the bound views. A tap on the
 * play button or on the image mask sends the same movie on to one of two player screens. The movie
 * field is shared state, so populateViews and playMovie both need readIntentData to have set it
 * first.
 */
package com.sollelio.classicmoviesfree.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.movie.core.base.BaseMovieActivity;
import app.ui.movie.Placeholder;
import app.viewmodel.misc.MiscViewModel;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.player.PlayYouTubeActivity;
import com.sollelio.classicmoviesfree.ui.player.PlayerVideoActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovieDetailActivity extends BaseMovieActivity<MiscViewModel> {

    /**
     * Set only by readIntentData. Every view fill and the player launch read it, so it must be
     * non-null before populateViews runs or the user taps play.
     */
    public MovieInfo movie;
    @BindView(R.id.imgDetail)
    public ImageView imgDetail;
    @BindView(R.id.imgHeader)
    public ImageView imgHeader;
    @BindView(R.id.imgMask)
    public ImageView imgMask;
    @BindView(R.id.fabPlay)
    public FloatingActionButton fabPlay;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDescFirst)
    public TextView tvDescription;
    @BindView(R.id.tvDescSecond)
    public TextView tvDescSecond;
    @BindView(R.id.tvTimeTotal)
    public TextView tvTimeTotal;
    @BindView(R.id.tvViewed)
    public TextView tvViewed;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvIMDb)
    public TextView tvIMDb;
    @BindView(R.id.imgContent)
    public ImageView imgContent;
    @BindView(R.id.imgContentSecond)
    public ImageView imgContentSecond;
    @BindView(R.id.linear_rate)
    public LinearLayout linearRate;


    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_detail;
    }

    @Override
    public Class<MiscViewModel> getPresenterClass() {
        return MiscViewModel.class;
    }

    @Override
    public Pair<Toolbar, Placeholder> getToolbarConfig() {
        return null;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void bindListeners() {

        // The button and the image mask start the same playback.
        fabPlay.setOnClickListener((view) -> playMovie());

        imgMask.setOnClickListener((view) -> playMovie());
    }

    @Override
    public void readIntentData(Intent intent) {
        // The key "DATA" must match the sender's key; MainActivity.openMovieDetail puts the
        // MovieInfo under it.
        movie = (MovieInfo) intent.getSerializableExtra("DATA");
    }

    public final void playMovie() {
        // A YouTube link goes to PlayYouTubeActivity and anything else goes to
        // PlayerVideoActivity. Either way the movie is forwarded under the same "DATA" key.
        Intent intent = movie.getIsYoutubeUrl() ? new Intent(this, PlayYouTubeActivity.class)
                : new Intent(this, PlayerVideoActivity.class);
        intent.putExtra("DATA", movie);
        startActivity(intent);
    }

    @Override
    public void populateViews() {
        // Any exception thrown while filling the views is printed and swallowed. Fields not yet
        // reached keep their layout defaults, and the header animations below still run.
        try {

            linearRate.setOrientation(LinearLayout.HORIZONTAL);
            tvTitle.setText(movie.getName());
            tvTitle.setSelected(true);
            tvDescription.setText(movie.getShortDesc());
            tvDescSecond.setText(movie.getLongDesc());
            // An empty time shows "..." joined directly to the min string. Otherwise a space
            // separates the two, e.g. "95" becomes "95 " followed by the min string.
            if (movie.getTime().isEmpty()) {
                tvTimeTotal.setText("...".concat(getString(R.string.min)));
            } else {
                tvTimeTotal.setText(movie.getTime().concat(" ").concat(getString(R.string.min)));
            }

            tvCategory.setText(movie.getCategory());
            tvViewed.setText(movie.getViewed());
            tvIMDb.setText(movie.getIMDb());
            // An empty thumbnail URL hides its image with GONE, so the view takes no space.
            // Otherwise the view is made visible again and loaded. DiskCacheStrategy.DATA keeps
            // the fetched source data on disk rather than the resized result.
            if (movie.getThumbOne().isEmpty()) {
                imgContent.setVisibility(View.GONE);
            } else {
                imgContent.setVisibility(View.VISIBLE);
                Glide.with(this).load(movie.getThumbOne()).diskCacheStrategy(DiskCacheStrategy.DATA).into(imgContent);
            }

            if (movie.getThumbTwo().isEmpty()) {
                imgContentSecond.setVisibility(View.GONE);
            } else {
                imgContentSecond.setVisibility(View.VISIBLE);
                Glide.with(this).load(movie.getThumbTwo()).diskCacheStrategy(DiskCacheStrategy.DATA).into(imgContentSecond);
            }

            // imgDetail takes the first thumbnail without the empty check above, and the header
            // loads from the separate thumb URL.
            Glide.with(this).load(movie.getThumbOne()).diskCacheStrategy(DiskCacheStrategy.DATA).into(imgDetail);

            Glide.with(this).load(movie.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).into(imgHeader);

            // When there is an action bar, its title becomes the movie name and the up arrow is
            // shown; onOptionsItemSelected handles a tap on it.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(movie.getName());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }


            // One 16dp star is added for each unit of rate. For example, rate 3 on a screen of
            // density 2.0 gives 16 × 2.0 = 32 px, so three 32×32 px stars appear in a horizontal
            // row.
            if (movie.getRate() > 0) {
                for (int position = 0; position < movie.getRate(); position++) {
                    ImageView starImage = new ImageView(this);
                    int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            16, getResources().getDisplayMetrics());
                    starImage.setLayoutParams(new LinearLayout.LayoutParams(sizeInPixels, sizeInPixels));
                    starImage.setImageResource(R.drawable.ic_rate_star);
                    linearRate.addView(starImage);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // These calls sit outside the try, so the animations start even when filling the views
        // failed.
        imgHeader.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_img_header));
        fabPlay.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_img_header));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes this screen, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
