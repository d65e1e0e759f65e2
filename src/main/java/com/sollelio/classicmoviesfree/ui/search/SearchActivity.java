/*
 * Runs a movie search screen. Each text change in the toolbar search field goes to the presenter's
 * searchMovie. The presenter's loading stream shows or hides a Lottie animation, and its
 * searchResults fill either the result list or a no-result label. Tapping a row sends the row's
 * position back through onMovieClicked to openMovieDetail, which tells the presenter which movie
 * was chosen and opens the detail screen. showSearchResults and onMovieClicked both use
 * movieAdapter, so populateViews must have created it first. Collapsing the search field or
 * pressing home closes the screen.
 */
package com.sollelio.classicmoviesfree.ui.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.base.BasePresenterActivity;
import app.ui.movie.Placeholder;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.category.adapter.MovieListAdapter;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchActivity extends BasePresenterActivity<SearchViewModel> {

    @BindView(R.id.lav_anim)
    public LottieAnimationView lav_anim;
    @BindView(R.id.rcv_movie)
    public RecyclerView rcv_result;
    @BindView(R.id.tvNoResult)
    public TextView tvNoResult;

    public MovieListAdapter movieAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void readIntentData(Intent intent) {
    }

    @Override
    public void bindListeners() {
        // Loading values are moved to the main thread before lav_anim is touched. The subscription
        // is added to disposables so it can be disposed along with the other subscriptions.
        Disposable loaderDisposable = presenter.loading
                .observeOn(AndroidSchedulers.mainThread()).subscribe(isLoading -> {
                    if (isLoading) {
                        lav_anim.setVisibility(View.VISIBLE);
                        lav_anim.setAnimation(R.raw.anim_search);
                        lav_anim.playAnimation();
                    } else {
                        lav_anim.setVisibility(View.GONE);
                        lav_anim.cancelAnimation();
                    }
                });
        disposables.add(loaderDisposable);

        // Results arrive through observe with this activity as owner, so updates follow the
        // activity's lifecycle.
        presenter.searchResults.observe(this, this::showSearchResults);
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void populateViews() {

        movieAdapter = new MovieListAdapter(this);
        // Row clicks come back as a position and the tapped view to onMovieClicked.
        movieAdapter.clickListener = this::onMovieClicked;
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv_result.setLayoutManager(manager);

        rcv_result.setAdapter(movieAdapter);

    }

    public final void openMovieDetail(int adapterPosition, View view, List<MovieInfo> data) {
        // The movie's category picks which config endpoint is passed to selectMovie; for example,
        // "Romance" uses getEndPointRomantic. Matching is exact, and a category outside the four
        // cases skips selectMovie but still opens the detail screen.
        switch (data.get(adapterPosition).getCategory()) {
            case "Action":
                presenter.selectMovie(presenter.getConfigUrl().getEndPointAction(), data.get(adapterPosition).getId());
                break;
            case "Classic":
                presenter.selectMovie(presenter.getConfigUrl().getEndPointClassic(), data.get(adapterPosition).getId());
                break;
            case "Romance":
                presenter.selectMovie(presenter.getConfigUrl().getEndPointRomantic(), data.get(adapterPosition).getId());
                break;
            case "Other":
                presenter.selectMovie(presenter.getConfigUrl().getEndPointOther(), data.get(adapterPosition).getId());
                break;
        }

        Intent intent = new Intent(this, MovieDetailActivity.class);
        // The whole MovieInfo travels under the key "DATA", and the tapped view is shared with the
        // detail screen under the transition name "ShareName".
        intent.putExtra("DATA", data.get(adapterPosition));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, "ShareName").toBundle());
    }

    @Override
    public Pair<Toolbar, Placeholder> getToolbarConfig() {
        return null;
    }

    @Override
    public Class<SearchViewModel> getPresenterClass() {
        return SearchViewModel.class;
    }

    public void showSearchResults(List<MovieInfo> results) {
        // An empty list only swaps which view is visible, so the adapter keeps its previous items.
        // A non-empty list replaces items outright and redraws every row.
        if (!results.isEmpty()) {
            tvNoResult.setVisibility(View.GONE);
            rcv_result.setVisibility(View.VISIBLE);
            movieAdapter.items = results;
            movieAdapter.notifyDataSetChanged();
        } else {
            rcv_result.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads movieAdapter.items so the position refers to the list currently displayed.
     */
    public void onMovieClicked(int adapterPosition, View view) {
        this.openMovieDetail(adapterPosition, view, movieAdapter.items);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_movie, menu);
        MenuItem item = menu.findItem(R.id.mi_search);
        // Expanded at once so the search field is already open when the screen appears.
        item.expandActionView();
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to the default handling, since searching already
                // happens on each keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change reaches the presenter, including clearing the field to an empty
                // string.
                presenter.searchMovie(newText);
                return true;
            }
        });

        MenuItemCompat.OnActionExpandListener expandCallback = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing the search field is treated as leaving the screen.
                finish();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {

                return true;
            }
        };

        MenuItemCompat.setOnActionExpandListener(item, expandCallback);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
