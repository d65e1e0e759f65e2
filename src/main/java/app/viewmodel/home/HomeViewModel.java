package app.viewmodel.home;

import app.ui.movie.MovieViewModel;

import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.model.MovieInfo;

import d.p.q;

import f.a.q.b_2;
import f.a.s.b.a;

import java.util.List;

/**
 * Main ViewModel for the home screen.
 */

public class HomeViewModel extends MovieViewModel {

    public q<List<MovieInfo>> featured = new q<>();
    public q<List<MovieInfo>> popular = new q<>();
    public q<List<MovieInfo>> topRated = new q<>();
    public q<List<MovieInfo>> latest = new q<>();
    public q<List<MovieInfo>> recent = new q<>();

    public void onMarkViewedStarted(b_2 disposable) throws Exception {
        loadingState.b(true);
    }

    public void onMarkViewedFinished() throws Exception {
        loadingState.b(false);
    }

    /**
     * The result is ignored; only the loading state and errors matter.
     */
    @SuppressWarnings("unchecked")
    public void markViewed(String movieId, long timeStamp) {
        final b_2 disposable = repository.updateViewed(movieId, timeStamp)
                .k(f.a.t.a.a_4)
                .f(this::onMarkViewedStarted)
                .e(this::onMarkViewedFinished)
                .g(f.a.p.b.a.a())
                .h(NoOpConsumer.INSTANCE, a.d, a.b_4, a.c);

        // Disposed together with the view model, which stops a pending update.
        this.disposables.c(disposable);

    }

    // Callbacks of the requests that fill the home screen lists

    public void onRecentLoadStarted(b_2 disposable) throws Exception {
        // Every home list shares one loadingState, so the first list to finish clears the flag
        // while others may still load.
        loadingState.b(true);
    }

    public void onRecentLoadFinished() throws Exception {
        loadingState.b(false);
    }

    /**
     * Each loaded list is posted as is, without copying or merging.
     */
    public void onRecentLoaded(List list) throws Exception {
        recent.h(list);
    }

    public void onRecentLoadFailed(Throwable throwable) throws Exception {
        this.errors.b(throwable);
    }

    public void onPopularLoadStarted(b_2 disposable) throws Exception {
        loadingState.b(true);
    }

    public void onPopularLoadFinished() throws Exception {
        loadingState.b(false);
    }

    public void onPopularLoaded(List list) throws Exception {
        popular.h(list);
    }

    public void onPopularLoadFailed(Throwable throwable) throws Exception {
        this.errors.b(throwable);
    }

    public void onFeaturedLoadStarted(b_2 disposable) throws Exception {
        loadingState.b(true);
    }

    public void onFeaturedLoadFinished() throws Exception {
        loadingState.b(false);
    }

    public void onFeaturedLoaded(List list) throws Exception {
        featured.h(list);
    }

    public void onFeaturedLoadFailed(Throwable throwable) throws Exception {
        this.errors.b(throwable);
    }

    public void onLatestLoadStarted(b_2 disposable) throws Exception {
        loadingState.b(true);
    }

    public void onLatestLoadFinished() throws Exception {
        loadingState.b(false);
    }

    public void onLatestLoaded(List list) throws Exception {
        latest.h(list);
    }

    public void onLatestLoadFailed(Throwable throwable) throws Exception {
        this.errors.b(throwable);
    }

    public void onTopRatedLoaded(List list) throws Exception {
        topRated.h(list);
    }

    public void onTopRatedLoadFailed(Throwable throwable) throws Exception {
        this.errors.b(throwable);
    }

    public void onTopRatedLoadStarted(b_2 disposable) throws Exception {
        loadingState.b(true);
    }

    public void onTopRatedLoadFinished() throws Exception {
        loadingState.b(false);
    }

    public ConfigUrl getConfigUrl() {
        return repository.getConfigUrl();
    }
}
