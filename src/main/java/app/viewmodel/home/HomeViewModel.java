/*
 * Home-screen view model that holds five movie lists as LiveData and marks movies as viewed
 * through the repository. Each list has start, finish, result and error callbacks. Start and
 * finish toggle the shared loadingState, result posts the list to its LiveData, and error forwards
 * to the shared errors stream. Every start and finish here drives the same loadingState, so it
 * reflects the latest event, not how many requests are still running.
 */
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

    public MutableLiveData<List<MovieInfo>> classicMovies = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> actionMovies = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> romanticMovies = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> otherMovies = new MutableLiveData<>();
    public MutableLiveData<List<MovieInfo>> featureMovies = new MutableLiveData<>();

    /**
     * The disposable argument is unused; the signature matches what doOnSubscribe passes.
     */
    public void onMarkViewedStarted(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onMarkViewedFinished() throws Exception {
        loadingState.onNext(false);
    }

    @SuppressWarnings("unchecked")
    public void markViewed(String endpoint, long movieId) {
        // Here doOnSubscribe sits below subscribeOn, so onMarkViewedStarted runs on the calling
        // thread, while the repository call is subscribed on the io scheduler.
        final Disposable disposable = repository.updateViewed(endpoint, movieId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onMarkViewedStarted)
                .doFinally(this::onMarkViewedFinished)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpConsumer.INSTANCE, this.errors::onNext, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        this.disposables.add(disposable);

    }

    // Callbacks of the requests that fill the home screen lists

    public void onFeatureStart(Disposable disposable) throws Exception {
        // The same start and finish pattern repeats for the action, classic, other and romantic
        // lists below.
        loadingState.onNext(true);
    }

    public void onFeatureFinish() throws Exception {
        loadingState.onNext(false);
    }

    public void onFeatureResult(List list) throws Exception {
        // postValue accepts delivery from any thread; observers receive the list on the main
        // thread.
        featureMovies.postValue(list);
    }

    public void onFeatureError(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onActionStart(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onActionFinish() throws Exception {
        loadingState.onNext(false);
    }

    public void onActionResult(List list) throws Exception {
        actionMovies.postValue(list);
    }

    public void onActionError(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onClassicStart(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onClassicFinish() throws Exception {
        loadingState.onNext(false);
    }

    public void onClassicResult(List list) throws Exception {
        classicMovies.postValue(list);
    }

    public void onClassicError(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onOtherStart(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onOtherFinish() throws Exception {
        loadingState.onNext(false);
    }

    public void onOtherResult(List list) throws Exception {
        otherMovies.postValue(list);
    }

    public void onOtherError(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onRomanticResult(List list) throws Exception {
        romanticMovies.postValue(list);
    }

    public void onRomanticError(Throwable throwable) throws Exception {
        this.errors.onNext(throwable);
    }

    public void onRomanticStart(Disposable disposable) throws Exception {
        loadingState.onNext(true);
    }

    public void onRomanticFinish() throws Exception {
        loadingState.onNext(false);
    }

    /**
     * Passes the repository's config straight through.
     */
    public ConfigUrl getConfigUrl() {
        return repository.getConfigUrl();
    }
}
