package com.sollelio.classicmoviesfree.ui.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.movie.core.base.BaseMovieActivity;
import app.ui.movie.Placeholder;
import app.viewmodel.home.HomeViewModel;
import app.ui.pager.MoviePagerAdapter;

import b.i.c.h.r.g_2;

import butterknife.BindView;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.category.CategoryMovieActivity;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.home.adapter.ListMovieAdapter;
import com.sollelio.classicmoviesfree.ui.search.SearchActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen with an auto-advancing slider, four horizontal category lists, a navigation drawer
 * and a search action.
 */
public class MainActivity extends BaseMovieActivity<HomeViewModel> {

    /**
     * This class only ever appends to this list, so each slider delivery adds to what is already
     * shown.
     */
    public List<MovieInfo> sliderMovies = new ArrayList<>();

    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.rcv_classic_movie)
    public RecyclerView rcv_classic_movie;
    @BindView(R.id.rcv_other_movie)
    public RecyclerView rcv_other_movie;
    @BindView(R.id.rcv_action_movie)
    public RecyclerView rcv_action_movie;
    @BindView(R.id.rcv_romance_movie)
    public RecyclerView rcv_romance_movie;
    @BindView(R.id.slider_pager)
    public ViewPager slider_pager;
    @BindView(R.id.indicator)
    public TabLayout indicator;
    @BindView(R.id.tvClassicMovie)
    public TextView tvClassicMovie;
    @BindView(R.id.tvActionMovie)
    public TextView tvActionMovie;
    @BindView(R.id.tvRomanceMovie)
    public TextView tvRomanceMovie;
    @BindView(R.id.tvOtherMovie)
    public TextView tvOtherMovie;

    public MoviePagerAdapter sliderAdapter;
    public ListMovieAdapter classicAdapter;
    public ListMovieAdapter actionAdapter;
    public ListMovieAdapter romanceAdapter;
    public ListMovieAdapter otherAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Class<HomeViewModel> getPresenterClass() {
        return HomeViewModel.class;
    }

    @Override
    public Pair<Toolbar, Placeholder> getToolbarConfig() {
        return null;
    }

    @Override
    public void readIntentData(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindListeners() {

        navigationView.setNavigationItemSelectedListener(this::onNavItemSelected);

        // Each header click opens its category, and the subscription goes into disposables so it
        // is released with them. The keys "Classic", "Action", "Romance" and "Other" must match
        // those in openMovieDetail and onNavItemSelected.
        f.a.q.b_2 classicClick = g_2.l(tvClassicMovie).subscribe((view -> openCategory("Classic", getString(R.string.classic_movie))));
        disposables.c(classicClick);
        f.a.q.b_2 actionClick = g_2.l(tvActionMovie).subscribe((view -> openCategory("Action", getString(R.string.action_movie))));
        disposables.c(actionClick);
        f.a.q.b_2 romanceClick = g_2.l(tvRomanceMovie).subscribe((view -> openCategory("Romance", getString(R.string.romance_movie))));
        disposables.c(romanceClick);
        f.a.q.b_2 otherClick = g_2.l(tvOtherMovie).subscribe((view -> openCategory("Other", getString(R.string.other_movie))));
        disposables.c(otherClick);

    }

    @Override
    public void populateViews() {

        navigationView.setItemIconTintList(null);
        // First child of the navigation header layout
        TextView tvVersion = navigationView.i.d_4.getChildAt(0).findViewById(R.id.tvVersion);
        // Shows "- V1.3".
        tvVersion.setText("- V".concat("1.3"));

        if (getSupportActionBar() != null) {
            getSupportActionBar().i(true);
            getSupportActionBar().k(R.drawable.ic_menu_24);
        }

        // Slider
        Timer timer = new Timer();
        sliderAdapter = new MoviePagerAdapter(this, sliderMovies);
        sliderAdapter.listener = this::onSliderItemClick;
        slider_pager.setAdapter(sliderAdapter);
        indicator.m(slider_pager, true, false);
        // Advances the slider every 4000 ms after a first 4000 ms delay. A TimerTask runs on the
        // timer's own thread, so SliderTask moves the pager through runOnUiThread.
        timer.scheduleAtFixedRate(new SliderTask(), 4000L, 4000L);

        classicAdapter = new ListMovieAdapter(this);
        classicAdapter.itemClickListener = this::onClassicItemClick;
        rcv_classic_movie.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        rcv_classic_movie.setAdapter(classicAdapter);

        actionAdapter = new ListMovieAdapter(this);
        actionAdapter.itemClickListener = this::onActionItemClick;
        rcv_action_movie.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        rcv_action_movie.setAdapter(actionAdapter);

        romanceAdapter = new ListMovieAdapter(this);
        romanceAdapter.itemClickListener = this::onRomanceItemClick;
        rcv_romance_movie.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        rcv_romance_movie.setAdapter(romanceAdapter);

        otherAdapter = new ListMovieAdapter(this);
        otherAdapter.itemClickListener = this::onOtherItemClick;
        rcv_other_movie.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        rcv_other_movie.setAdapter(otherAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Movies are requested again on every resume.
        viewModel.loadMovies(this);
    }

    @Override
    public void onViewReady() {
        // These are five independent loads. Each has its own start, finish, result and error
        // callbacks on the model, so one failing load does not stop the others. Every subscription
        // goes into model.disposables.
        HomeViewModel model = viewModel;

        // Featured movies for the slider
        f.a.q.b_2 featureLoad = model.repository.loadFeatureMovie().k(f.a.t.a.a_4)
                .f(disposable -> model.onFeatureStart(disposable))
                .e(() -> model.onFeatureFinish())
                .g(f.a.p.b.a.a())
                .subscribe(result -> model.onFeatureResult(result), error -> model.onFeatureError(error));
        model.disposables.c(featureLoad);

        String endPointClassic = model.getConfigUrl().getEndPointClassic();
        // All four category lists pass the same "getTop" argument and differ only by endpoint.
        f.a.q.b_2 classicLoad = model.repository.loadTopMovie(endPointClassic, "getTop").k(f.a.t.a.a_4)
                .f(disposable -> model.onClassicStart(disposable))
                .e(() -> model.onClassicFinish())
                .g(f.a.p.b.a.a())
                .subscribe(result -> model.onClassicResult(result), error -> model.onClassicError(error));
        model.disposables.c(classicLoad);

        String endPointAction = model.getConfigUrl().getEndPointAction();
        f.a.q.b_2 actionLoad = model.repository.loadTopMovie(endPointAction, "getTop").k(f.a.t.a.a_4)
                .f(disposable -> model.onActionStart(disposable))
                .e(() -> model.onActionFinish())
                .g(f.a.p.b.a.a())
                .subscribe(result -> model.onActionResult(result), error -> model.onActionError(error));
        model.disposables.c(actionLoad);

        String endPointRomantic = model.getConfigUrl().getEndPointRomantic();
        f.a.q.b_2 romanticLoad = model.repository.loadTopMovie(endPointRomantic, "getTop").k(f.a.t.a.a_4)
                .f(disposable -> model.onRomanticStart(disposable))
                .e(() -> model.onRomanticFinish())
                .g(f.a.p.b.a.a())
                .subscribe(result -> model.onRomanticResult(result), error -> model.onRomanticError(error));
        model.disposables.c(romanticLoad);

        String endPointOther = model.getConfigUrl().getEndPointOther();
        f.a.q.b_2 otherLoad = model.repository.loadTopMovie(endPointOther, "getTop").k(f.a.t.a.a_4)
                .f(disposable -> model.onOtherStart(disposable))
                .e(() -> model.onOtherFinish())
                .g(f.a.p.b.a.a())
                .subscribe(result -> model.onOtherResult(result), error -> model.onOtherError(error));
        model.disposables.c(otherLoad);

        viewModel.featured.observe(this, this::onClassicLoaded);
        viewModel.recent.observe(this, this::onSliderMoviesLoaded);
        viewModel.popular.observe(this, this::onActionLoaded);
        viewModel.topRated.observe(this, this::onRomanceLoaded);
        viewModel.latest.observe(this, this::onOtherLoaded);
    }

    public final void openCategory(String movieType, String movieTitle) {
        Intent intent = new Intent(this, CategoryMovieActivity.class);
        intent.putExtra("TITLE", movieTitle);
        intent.putExtra("type_movie", movieType);
        startActivity(intent);
    }

    /**
     * position must be a valid index into movieInfos. The category decides which endpoint is told
     * the movie was viewed. A category outside the four keys is not marked, but the detail screen
     * still opens.
     */
    public final void openMovieDetail(int position, View view, List<MovieInfo> movieInfos) {
        switch (movieInfos.get(position).getCategory()) {
            case "Action":
                viewModel.markViewed(viewModel.getConfigUrl().getEndPointAction(), movieInfos.get(position).getId());
                break;
            case "Classic":
                viewModel.markViewed(viewModel.getConfigUrl().getEndPointClassic(), movieInfos.get(position).getId());
                break;
            case "Other":
                viewModel.markViewed(viewModel.getConfigUrl().getEndPointOther(), movieInfos.get(position).getId());
                break;
            case "Romance":
                viewModel.markViewed(viewModel.getConfigUrl().getEndPointRomantic(), movieInfos.get(position).getId());
                break;
        }
        Intent intent = new Intent(this, MovieDetailActivity.class);
        intent.putExtra("DATA", movieInfos.get(position));
        // The shared-element transition only animates if the detail layout has a view with the
        // transition name "ShareName".
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view, "ShareName");
        startActivity(intent, options.toBundle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.action_search).setOnMenuItemClickListener(menuItem -> {
            startActivity(new Intent(this, SearchActivity.class));
            // Returning false leaves the click unconsumed, so normal menu handling continues after
            // the search screen starts.
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up button acts on the drawer looked up at START gravity. If that lookup returns
        // null, an IllegalArgumentException is thrown.
        if (item.getItemId() == android.R.id.home) {
            View drawerView = mDrawerLayout.d(Gravity.START);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.i(Gravity.START));
            }
            mDrawerLayout.n(drawerView, true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public boolean onNavItemSelected(MenuItem menuItem) {

        // Returning true below keeps the tapped item shown as selected.
        menuItem.setChecked(true);
        mDrawerLayout.c(false);

        switch (menuItem.getItemId()) {
            case R.id.nav_classic:
                openCategory("Classic", getString(R.string.classic_movie));
                break;
            case R.id.nav_action:
                openCategory("Action", getString(R.string.action_movie));
                break;
            case R.id.nav_romance:
                openCategory("Romance", getString(R.string.romance_movie));
                break;
            case R.id.nav_other:
                openCategory("Other", getString(R.string.other_movie));
                break;
        }
        return true;
    }

    public void onClassicLoaded(List<MovieInfo> movieInfos) {
        classicAdapter.movies = movieInfos;
        classicAdapter.a.b();
    }

    /**
     * The other lists replace their data, but the slider appends the new movies to what it already
     * holds.
     */
    public void onSliderMoviesLoaded(List<MovieInfo> movieInfos) {
        sliderMovies.addAll(movieInfos);
        MoviePagerAdapter adapter = sliderAdapter;
        adapter.movies = sliderMovies;
        // Tell the pager and its observers that the data changed
        synchronized (adapter) {
            if (adapter.b != null) {
                adapter.b.onChanged();
            }
        }
        adapter.a.notifyChanged();
    }

    public void onActionLoaded(List<MovieInfo> movieInfos) {
        actionAdapter.movies = movieInfos;
        actionAdapter.a.b();
    }

    public void onRomanceLoaded(List<MovieInfo> movieInfos) {
        romanceAdapter.movies = movieInfos;
        romanceAdapter.a.b();
    }

    public void onOtherLoaded(List<MovieInfo> movieInfos) {
        otherAdapter.movies = movieInfos;
        otherAdapter.a.b();
    }

    public void onSliderItemClick(int position, View view) {
        // After onSliderMoviesLoaded, sliderAdapter.movies is sliderMovies, so position indexes
        // the accumulated slider entries.
        openMovieDetail(position, view, sliderAdapter.movies);
    }

    public void onClassicItemClick(int position, View view) {
        openMovieDetail(position, view, classicAdapter.movies);
    }

    public void onActionItemClick(int position, View view) {
        openMovieDetail(position, view, actionAdapter.movies);
    }

    public void onRomanceItemClick(int position, View view) {
        openMovieDetail(position, view, romanceAdapter.movies);
    }

    public void onOtherItemClick(int position, View view) {
        openMovieDetail(position, view, otherAdapter.movies);
    }

    /**
     * Wraps to the first page: with 5 movies, page 4 goes to 0. With no movies, size - 1 is -1, so
     * it always sets page 0.
     */
    public class SliderTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (slider_pager.getCurrentItem() < sliderMovies.size() - 1) {
                    slider_pager.setCurrentItem(slider_pager.getCurrentItem() + 1);
                } else {
                    slider_pager.setCurrentItem(0);
                }
            });
        }
    }

}
