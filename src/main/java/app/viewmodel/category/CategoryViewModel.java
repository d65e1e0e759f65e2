/*
 * Loads a category's movies page by page and gathers them into one list exposed through LiveData.
 * Page 1 clears the list and drives initialLoading; later pages append to it and drive
 * pageLoading. The shared loadingState and errors streams from the base view model are fed as
 * well.
 */
package app.viewmodel.category;

import app.ui.movie.MovieViewModel;

import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.model.MovieInfo;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CategoryViewModel extends MovieViewModel {
    public MutableLiveData<List<MovieInfo>> movies = new MutableLiveData<>();
    public PublishSubject<Boolean> pageLoading = PublishSubject.create();
    public PublishSubject<Boolean> initialLoading = PublishSubject.create();

    public List<MovieInfo> movieList = new ArrayList<>();

    public ConfigUrl getConfigUrl() {
        return repository.getConfigUrl();
    }

    /**
     * Runs on the io scheduler, because doOnSubscribe sits above subscribeOn; with
     * updateLoadingState false, loadingState is left untouched.
     */
    public void onLoadStarted(int page, boolean updateLoadingState, Disposable disposable) throws Exception {
        if (page == 1)
            initialLoading.onNext(true);
        else
            pageLoading.onNext(true);

        if (updateLoadingState)
            loadingState.onNext(true);
    }

    public void onLoadFinished(int page, boolean updateLoadingState) throws Exception {
        if (page == 1)
            initialLoading.onNext(false);
        else
            pageLoading.onNext(false);

        if (updateLoadingState)
            loadingState.onNext(false);
    }

    public void onMoviesLoaded(int page, List list) throws Exception {
        // A new first page restarts the list: page 1 with 20 items yields 20, then page 2 with 20
        // more yields 40.
        if (page == 1) movieList.clear();
        movieList.addAll(list);
        // The same list instance is posted each time, so observers see its current contents.
        movies.postValue(movieList);
    }

    public void onLoadFailed(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    /**
     * Results and errors arrive on the main thread; the disposable joins the inherited disposables
     * collection.
     */
    public void loadMovies(String category, String listType, int page, boolean updateLoadingState) {
        final Disposable disposable = repository.loadCategory(category, listType, page)
                .doOnSubscribe(d -> onLoadStarted(page, updateLoadingState, d))
                .doFinally(() -> onLoadFinished(page, updateLoadingState))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onMoviesLoaded(page, list), this::onLoadFailed,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        this.disposables.add(disposable);
    }

}
