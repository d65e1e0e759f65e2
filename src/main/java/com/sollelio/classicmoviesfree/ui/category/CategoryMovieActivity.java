/*
 * Shows a pull-to-refresh list of movies for one category picked by intent extras. readIntentData
 * maps the type_movie extra to an endpoint from presenter.getConfigUrl(). populateViews wires the
 * RecyclerView, adapter and endless-scroll listener, and onViewReady loads page 1 and subscribes
 * to the presenter's movies, pageLoading and initialLoading streams. A new list replaces the
 * adapter's items, pageLoading adds or removes a trailing loading row, and initialLoading drives
 * the refresh spinner. Tapping a row opens MovieDetailActivity with that MovieInfo, and the search
 * menu item opens SearchActivity.
 */
package com.sollelio.classicmoviesfree.ui.category;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.core.ui.BaseActivity;
import app.ui.movie.Placeholder;
import app.ui.list.LoadState;
import app.util.EndlessRecyclerOnScrollListener;
import app.viewmodel.category.CategoryViewModel;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.ui.category.adapter.MovieListAdapter;
import com.sollelio.classicmoviesfree.ui.detail.MovieDetailActivity;
import com.sollelio.classicmoviesfree.ui.search.SearchActivity;

import java.util.List;

public class CategoryMovieActivity extends BaseActivity<CategoryViewModel> {
    public String title = "";
    public String movieType = "";
    /**
     * Set only in readIntentData, and passed to both loadMovies calls: the first load and
     * pull-to-refresh.
     */
    public String endpointUrl = "";
  @BindView(R.id.rcv_category)
  public RecyclerView rcv_category;
  @BindView(R.id.swfRefresh)
  public SwipeRefreshLayout swfRefresh;
  public MovieListAdapter adapter;
  public EndlessRecyclerOnScrollListener scrollListener;

  @Override
  public int getLayoutId() {
    return R.layout.activity_category_movie;
  }

  @Override
  public Class<CategoryViewModel> getPresenterClass() {
    return CategoryViewModel.class;
  }

  @Override
  public Pair<Toolbar, Placeholder> getToolbarConfig() {
    return null;
  }

  @Override
  public void bindListeners() {
    // Resets the endless-scroll state before reloading page 1, so paging starts over; the last
    // argument is false here but true on the first load. scrollListener is created in
    // populateViews, which must have run before a refresh fires.
    swfRefresh.setOnRefreshListener(() -> {
      scrollListener.resetState();
      presenter.loadMovies(endpointUrl, "getList", 1, false);
    });
  }

  @Override
  public void readIntentData(Intent intent) {
    this.title = intent.getStringExtra("TITLE");
    this.movieType = intent.getStringExtra("type_movie");
    // A switch on a String needs movieType to be non-null, and any value other than the four cases
    // leaves endpointUrl unchanged. Romance maps to getEndPointRomantic.
    switch (movieType) {
      case "Classic":
        endpointUrl = presenter.getConfigUrl().getEndPointClassic();
        break;
      case "Action":
        endpointUrl = presenter.getConfigUrl().getEndPointAction();
        break;
      case "Romance":
        endpointUrl = presenter.getConfigUrl().getEndPointRomantic();
        break;
      case "Other":
        endpointUrl = presenter.getConfigUrl().getEndPointOther();
        break;
    }
  }

  @Override
  public void populateViews() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // Kept in a field because the refresh callback calls resetState on it.
    scrollListener = new PagingScrollListener(this, layoutManager);
    adapter = new MovieListAdapter(this);
    // onMovieClick has the same (position, view) shape as the listener, so the adapter reports
    // taps straight to it.
    adapter.clickListener = this::onMovieClick;
    rcv_category.setLayoutManager(layoutManager);
    rcv_category.setAdapter(adapter);
    rcv_category.addOnScrollListener(scrollListener);
  }

  @Override
  public void onViewReady() {
    presenter.movies.observe(this, this::showMovies);
    Disposable pageLoading = presenter.pageLoading
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showLoading, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    // Both subscriptions are kept in disposables rather than dropped.
    disposables.add(pageLoading);
    Disposable initialLoading = presenter.initialLoading
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(b1 -> swfRefresh.setRefreshing(b1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    disposables.add(initialLoading);
    // Loaded once the loading streams are subscribed, which don't replay what came before.
    presenter.loadMovies(endpointUrl, "getList", 1, true);
  }

  public void onMovieClick(int position, View view) {
    Intent intent = new Intent(this, MovieDetailActivity.class);
    // Because MovieInfo is Serializable, the item goes in as a Serializable extra under DATA; the
    // tapped view is the shared element, under the name ShareName.
    intent.putExtra("DATA", adapter.items.get(position));
    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view, "ShareName");
    startActivity(intent, options.toBundle());
  }

  public void showMovies(List list) {
    // Replaces the list outright instead of appending, so each emission must hold every row to be
    // shown, not only the newest page.
    adapter.items = list;
    adapter.notifyDataSetChanged();
  }

  /**
   * Example: the state goes from LOADED to LOADING and hasLoadingRow turns from false to true, so
   * the values differ and the else branch acts on index adapter.getItemCount() - 1 with count 1. If the row
   * exists both before and after but the state changed, the last call acts on that same index. If
   * nothing changed, no call is made.
   */
  public void showLoading(Boolean isLoading) throws Exception {
    LoadState newState = isLoading ? LoadState.LOADING : LoadState.LOADED;
    // The old state and whether the row existed are read before state is overwritten; read
    // afterwards, both would match the new values and the comparison below would never see a
    // change.
    LoadState oldState = adapter.loadState;
    boolean hadLoadingRow = adapter.hasLoadingFooter();
    adapter.loadState = newState;
    boolean hasLoadingRow = adapter.hasLoadingFooter();
    // Insert, remove or refresh the loading row at the end of the list
    if (hadLoadingRow != hasLoadingRow) {
      if (hadLoadingRow) {
        adapter.notifyItemRangeRemoved(adapter.getItemCount(), 1);
      } else {
        adapter.notifyItemRangeInserted(adapter.getItemCount() - 1, 1);
      }
    } else if (hasLoadingRow && oldState != newState) {
      adapter.notifyItemRangeChanged(adapter.getItemCount() - 1, 1);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    MenuItem item = menu.findItem(R.id.action_search);
    // Returning false lets the tap also reach onOptionsItemSelected, following Android's menu
    // contract.
    item.setOnMenuItemClickListener(item1 -> {
      startActivity(new Intent(CategoryMovieActivity.this, SearchActivity.class));
      return false;
    });
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home arrow closes the screen, and the call still goes on to super.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The category list's endless-scroll listener; activity is the screen whose next page it loads.
   */
  public static class PagingScrollListener extends EndlessRecyclerOnScrollListener {

    public final CategoryMovieActivity activity;

    public PagingScrollListener(CategoryMovieActivity activity, LinearLayoutManager layoutManager) {
      super(layoutManager);
      this.activity = activity;
    }
  }
}
