/*
 * Runs the home screen: a navigation drawer, an auto-advancing slider of featured movies, and four
 * horizontal lists for the Classic, Action, Romance and Other categories. bindListeners and
 * populateViews wire up the clicks, the adapters and a Timer. onViewReady starts five background
 * loads, whose results reach the adapters through the view model's observed lists. Tapping a movie
 * goes through openMovieDetail, which records the view against the category's endpoint and opens
 * MovieDetailActivity with a shared-element transition. The adapters must exist before results
 * arrive, and onDestroy relies on the timer and config listener created earlier.
 */
package com.sollelio.classicmoviesfree.ui.home;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.movie.core.base.BaseMovieActivity;
import app.ui.movie.Placeholder;
import app.viewmodel.home.HomeViewModel;
import app.ui.movie.UpdateDialogObserver;
import app.ui.pager.MoviePagerAdapter;

import com.jakewharton.rxbinding2.view.RxView;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.BindView;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.sollelio.classicmoviesfree.ui.category.CategoryMovieActivity;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.home.adapter.ListMovieAdapter;
import com.sollelio.classicmoviesfree.ui.search.SearchActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseMovieActivity<HomeViewModel> {

    /**
     * Each slider delivery replaces what this list holds; the pager reads this same list.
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

    /**
     * Created in populateViews. The onXLoaded callbacks and the item clicks dereference these
     * adapters, so results must not be delivered before they exist.
     */
    public MoviePagerAdapter sliderAdapter;
    public ListMovieAdapter classicAdapter;
    public ListMovieAdapter actionAdapter;
    public ListMovieAdapter romanceAdapter;
    public ListMovieAdapter otherAdapter;

    public Dialog dialog;
    public TextView titleView;
    public TextView messageView;
    public Button yesButton;

    /**
     * Created in populateViews and cancelled in onDestroy; its SliderTask runs on the timer's own
     * thread.
     */
    public Timer timer;
    /**
     * Listens to the "config" node of the Firebase database from bindListeners until onDestroy
     * removes this same instance.
     */
    public UpdateDialogObserver updateObserver;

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
        updateObserver = new UpdateDialogObserver(this);
        // addValueEventListener keeps delivering every later change of "config", not only the
        // current value, until the listener is removed.
        FirebaseDatabase.getInstance().getReference("config").addValueEventListener(updateObserver);

        // The first argument is the category key passed on as type_movie, and the second is the
        // localised title. The drawer items in onNavItemSelected open the same four pairs. Each
        // subscription is kept in disposables.
        Disposable classicClick = RxView.clicks(tvClassicMovie).subscribe((view -> openCategory("Classic", getString(R.string.classic_movie))));
        disposables.add(classicClick);
        Disposable actionClick = RxView.clicks(tvActionMovie).subscribe((view -> openCategory("Action", getString(R.string.action_movie))));
        disposables.add(actionClick);
        Disposable romanceClick = RxView.clicks(tvRomanceMovie).subscribe((view -> openCategory("Romance", getString(R.string.romance_movie))));
        disposables.add(romanceClick);
        Disposable otherClick = RxView.clicks(tvOtherMovie).subscribe((view -> openCategory("Other", getString(R.string.other_movie))));
        disposables.add(otherClick);

    }

    @Override
    public void populateViews() {

        // A null tint list keeps the drawer icons' own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        // First child of the navigation header layout
        TextView tvVersion = navigationView.getHeaderView(0).findViewById(R.id.tvVersion);
        tvVersion.setText("- V".concat("1.3"));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up slot shows a menu icon, and onOptionsItemSelected opens the drawer from it
            // instead of leaving the screen.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_24);
        }

        // Slider
        timer = new Timer();
        // The adapter receives the sliderMovies list itself, which is why onSliderMoviesLoaded
        // refills that list in place.
        sliderAdapter = new MoviePagerAdapter(this, sliderMovies);
        sliderAdapter.listener = this::onSliderItemClick;
        slider_pager.setAdapter(sliderAdapter);
        // With autoRefresh set to true, the indicator rebuilds its dots whenever the adapter
        // reports a data change.
        indicator.setupWithViewPager(slider_pager, true);
        // The first move comes after 4 s, then one every 4 s. At a fixed rate, runs that start
        // late are followed by quick catch-up runs to hold the average period.
        timer.scheduleAtFixedRate(new SliderTask(), 4000L, 4000L);

        // The four lists are set up the same way: a horizontal, non-reversed LinearLayoutManager,
        // and an adapter whose click handler passes that adapter's own items to openMovieDetail.
        classicAdapter = new ListMovieAdapter(this);
        classicAdapter.itemClickListener = this::onClassicItemClick;
        rcv_classic_movie.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_classic_movie.setAdapter(classicAdapter);

        actionAdapter = new ListMovieAdapter(this);
        actionAdapter.itemClickListener = this::onActionItemClick;
        rcv_action_movie.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_action_movie.setAdapter(actionAdapter);

        romanceAdapter = new ListMovieAdapter(this);
        romanceAdapter.itemClickListener = this::onRomanceItemClick;
        rcv_romance_movie.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_romance_movie.setAdapter(romanceAdapter);

        otherAdapter = new ListMovieAdapter(this);
        otherAdapter.itemClickListener = this::onOtherItemClick;
        rcv_other_movie.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_other_movie.setAdapter(otherAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The store's update info is asked for again on every resume.
        viewModel.checkForUpdate(this);
    }

    @Override
    public void onDestroy() {
        // Stops the slider's thread and the update dialog, which would outlive this screen.
        timer.cancel();
        FirebaseDatabase.getInstance().getReference("config").removeEventListener(updateObserver);
        super.onDestroy();
    }

    @Override
    public void onViewReady() {
        // Each load below follows the same chain. The repository call runs on an io thread, and
        // doOnSubscribe hands its Disposable to the model's start hook. doFinally calls the finish
        // hook after success, error or disposal, and observeOn moves the result or error callback
        // onto the main thread.
        HomeViewModel model = viewModel;

        // Featured movies for the slider
        Disposable featureLoad = model.repository.loadFeatureMovie().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> model.onFeatureStart(disposable))
                .doFinally(() -> model.onFeatureFinish())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> model.onFeatureResult(result), error -> model.onFeatureError(error));
        // Kept in the model's own disposables, not in the activity's.
        model.disposables.add(featureLoad);

        String endPointClassic = model.getConfigUrl().getEndPointClassic();
        // Each category list uses its own endpoint from getConfigUrl with the same "getTop"
        // argument. The Romance list uses the Romantic endpoint and hooks.
        Disposable classicLoad = model.repository.loadTopMovie(endPointClassic, "getTop").subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> model.onClassicStart(disposable))
                .doFinally(() -> model.onClassicFinish())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> model.onClassicResult(result), error -> model.onClassicError(error));
        model.disposables.add(classicLoad);

        String endPointAction = model.getConfigUrl().getEndPointAction();
        Disposable actionLoad = model.repository.loadTopMovie(endPointAction, "getTop").subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> model.onActionStart(disposable))
                .doFinally(() -> model.onActionFinish())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> model.onActionResult(result), error -> model.onActionError(error));
        model.disposables.add(actionLoad);

        String endPointRomantic = model.getConfigUrl().getEndPointRomantic();
        Disposable romanticLoad = model.repository.loadTopMovie(endPointRomantic, "getTop").subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> model.onRomanticStart(disposable))
                .doFinally(() -> model.onRomanticFinish())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> model.onRomanticResult(result), error -> model.onRomanticError(error));
        model.disposables.add(romanticLoad);

        String endPointOther = model.getConfigUrl().getEndPointOther();
        Disposable otherLoad = model.repository.loadTopMovie(endPointOther, "getTop").subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> model.onOtherStart(disposable))
                .doFinally(() -> model.onOtherFinish())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> model.onOtherResult(result), error -> model.onOtherError(error));
        model.disposables.add(otherLoad);

        // Each observer routes one delivered list to its adapter, or, for featureMovies, to the
        // slider.
        viewModel.classicMovies.observe(this, this::onClassicLoaded);
        viewModel.featureMovies.observe(this, this::onSliderMoviesLoaded);
        viewModel.actionMovies.observe(this, this::onActionLoaded);
        viewModel.romanticMovies.observe(this, this::onRomanceLoaded);
        viewModel.otherMovies.observe(this, this::onOtherLoaded);
    }

    public final void openCategory(String movieType, String movieTitle) {
        Intent intent = new Intent(this, CategoryMovieActivity.class);
        // The title and the type travel under the extras "TITLE" and "type_movie", so the
        // receiving screen must read the same keys.
        intent.putExtra("TITLE", movieTitle);
        intent.putExtra("type_movie", movieType);
        startActivity(intent);
    }

    public final void openMovieDetail(int position, View view, List<MovieInfo> movieInfos) {
        // The movie's category picks the endpoint its view is recorded against; e.g. category
        // "Action" sends the movie's id to the Action endpoint. A category outside the four cases
        // records nothing, but the detail screen still opens.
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
        // The tapped view becomes a shared element under the transition name "ShareName". The
        // detail layout's matching view must carry the same name for the animation to link them.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view, "ShareName");
        startActivity(intent, options.toBundle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Returning false leaves the click unconsumed, so the usual onOptionsItemSelected handling
        // still follows the search launch.
        menu.findItem(R.id.action_search).setOnMenuItemClickListener(menuItem -> {
            startActivity(new Intent(this, SearchActivity.class));
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The home slot, which shows the menu icon, opens the drawer and consumes the event.
            mDrawerLayout.openDrawer(Gravity.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public boolean onNavItemSelected(MenuItem menuItem) {

        // Marking the item checked and returning true keeps it shown as selected, and the drawer
        // closes before the category screen opens.
        menuItem.setChecked(true);
        mDrawerLayout.closeDrawers();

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
        // The adapter takes the delivered list by reference and redraws all of its rows.
        classicAdapter.items = movieInfos;
        classicAdapter.notifyDataSetChanged();
    }

    /**
     * Like the other lists, the slider replaces its movies, so a delivery repeated after the screen
     * is recreated shows no slide twice.
     */
    public void onSliderMoviesLoaded(List<MovieInfo> movieInfos) {
        sliderMovies.clear();
        sliderMovies.addAll(movieInfos);
        MoviePagerAdapter adapter = sliderAdapter;
        // Reassigning the same list keeps the adapter, the indicator and SliderTask all working
        // from one shared list.
        adapter.movies = sliderMovies;
        // Tell the pager and its observers that the data changed
        adapter.notifyDataSetChanged();
    }

    public void onActionLoaded(List<MovieInfo> movieInfos) {
        actionAdapter.items = movieInfos;
        actionAdapter.notifyDataSetChanged();
    }

    public void onRomanceLoaded(List<MovieInfo> movieInfos) {
        romanceAdapter.items = movieInfos;
        romanceAdapter.notifyDataSetChanged();
    }

    public void onOtherLoaded(List<MovieInfo> movieInfos) {
        otherAdapter.items = movieInfos;
        otherAdapter.notifyDataSetChanged();
    }

    public void onSliderItemClick(int position, View view) {
        // The position indexes the list the adapter holds at the moment of the tap, so it matches
        // what was drawn.
        openMovieDetail(position, view, sliderAdapter.movies);
    }

    public void onClassicItemClick(int position, View view) {
        openMovieDetail(position, view, classicAdapter.items);
    }

    public void onActionItemClick(int position, View view) {
        openMovieDetail(position, view, actionAdapter.items);
    }

    public void onRomanceItemClick(int position, View view) {
        openMovieDetail(position, view, romanceAdapter.items);
    }

    public void onOtherItemClick(int position, View view) {
        openMovieDetail(position, view, otherAdapter.items);
    }

    /**
     * Advances the slider by one page per timer tick and wraps back to the first page; e.g. with 3
     * movies the pages go 0, 1, 2, 0.
     */
    public class SliderTask extends TimerTask {
        @Override
        public void run() {
            // The timer fires on a background thread, and the ViewPager may only be changed on the
            // main thread.
            runOnUiThread(() -> {
                // With an empty list, size - 1 is -1, so the else branch keeps resetting to page
                // 0.
                if (slider_pager.getCurrentItem() < sliderMovies.size() - 1) {
                    slider_pager.setCurrentItem(slider_pager.getCurrentItem() + 1);
                } else {
                    slider_pager.setCurrentItem(0);
                }
            });
        }
    }

}
