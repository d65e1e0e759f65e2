package app.viewmodel.category;

import app.ui.movie.MovieViewModel;

import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.model.MovieInfo;

import d.p.q;

import f.a.q.b_2;
import f.a.u.a;

import java.util.ArrayList;
import java.util.List;

public class CategoryViewModel extends MovieViewModel {
    public q<List<MovieInfo>> movies = new q<>();
    public a<Boolean> pageLoading = new a<>();
    public a<Boolean> initialLoading = new a<>();

    public List<MovieInfo> movieList = new ArrayList<>();

    public ConfigUrl getConfigUrl() {
        return repository.getConfigUrl();
    }

    /**
     * Page 1 drives initialLoading, later pages drive pageLoading, so a first load and paging show
     * separate indicators.
     */
    public void onLoadStarted(int page, boolean updateLoadingState, b_2 disposable) throws Exception {
        if (page == 1)
            initialLoading.b(true);
        else
            pageLoading.b(true);

        if (updateLoadingState)
            loadingState.b(true);
    }

    public void onLoadFinished(int page, boolean updateLoadingState) throws Exception {
        if (page == 1)
            initialLoading.b(false);
        else
            pageLoading.b(false);

        if (updateLoadingState)
            loadingState.b(false);
    }

    /**
     * Page 1 replaces the accumulated list and later pages append; the same list instance is
     * posted each time.
     */
    public void onMoviesLoaded(int page, List list) throws Exception {
        if (page == 1) movieList.clear();
        movieList.addAll(list);
        movies.h(movieList);
    }

    public void onLoadFailed(Throwable throwable) throws Exception {
        this.errors.b(throwable);
    }

    /**
     * page is passed unchanged to the repository and decides which loading flag is toggled.
     */
    public void loadMovies(String category, String listType, int page, boolean updateLoadingState) {
        final b_2 disposable = repository.loadCategory(category, listType, page)
                .f(d -> onLoadStarted(page, updateLoadingState, d))
                .e(() -> onLoadFinished(page, updateLoadingState))
                .k(f.a.t.a.a_4)
                .g(f.a.p.b.a.a())
                .h(list -> onMoviesLoaded(page, list), this::onLoadFailed,
                        f.a.s.b.a.b_4, f.a.s.b.a.c);
        // Kept so the request can be disposed together with the view model.
        this.disposables.c(disposable);
    }

}
