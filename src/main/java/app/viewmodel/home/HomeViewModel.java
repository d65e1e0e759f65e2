package app.viewmodel.home;

import app.ui.movie.MovieViewModel;

import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.model.MovieInfo;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Main ViewModel for the home screen.
 */

public class HomeViewModel extends MovieViewModel {

    public MutableLiveData<List<MovieInfo>> featured = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> popular = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> topRated = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> latest = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> recent = new MutableLiveData<>();

    public void onMarkViewedStarted(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onMarkViewedFinished() throws Exception {
        loadingState.onNext(false);
    }

    /**
     * The result is ignored; only the loading state and errors matter.
     */
    @SuppressWarnings("unchecked")
    public void markViewed(String movieId, long timeStamp) {
        final Disposable disposable = repository.updateViewed(movieId, timeStamp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onMarkViewedStarted)
                .doFinally(this::onMarkViewedFinished)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpConsumer.INSTANCE, this.errors::onNext, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // Disposed together with the view model, which stops a pending update.
        this.disposables.add(disposable);

    }

    // Callbacks of the requests that fill the home screen lists

    public void onRecentLoadStarted(Disposable disposable) throws Exception {
        // Every home list shares one loadingState, so the first list to finish clears the flag
        // while others may still load.
        loadingState.onNext(true);
    }

    public void onRecentLoadFinished() throws Exception {
        loadingState.onNext(false);
    }

    /**
     * Each loaded list is posted as is, without copying or merging.
     */
    public void onRecentLoaded(List list) throws Exception {
        recent.postValue(list);
    }

    public void onRecentLoadFailed(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onPopularLoadStarted(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onPopularLoadFinished() throws Exception {
        loadingState.onNext(false);
    }

    public void onPopularLoaded(List list) throws Exception {
        popular.postValue(list);
    }

    public void onPopularLoadFailed(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onFeaturedLoadStarted(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onFeaturedLoadFinished() throws Exception {
        loadingState.onNext(false);
    }

    public void onFeaturedLoaded(List list) throws Exception {
        featured.postValue(list);
    }

    public void onFeaturedLoadFailed(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onLatestLoadStarted(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onLatestLoadFinished() throws Exception {
        loadingState.onNext(false);
    }

    public void onLatestLoaded(List list) throws Exception {
        latest.postValue(list);
    }

    public void onLatestLoadFailed(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onTopRatedLoaded(List list) throws Exception {
        topRated.postValue(list);
    }

    public void onTopRatedLoadFailed(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onTopRatedLoadStarted(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onTopRatedLoadFinished() throws Exception {
        loadingState.onNext(false);
    }

    public ConfigUrl getConfigUrl() {
        return repository.getConfigUrl();
    }
}
