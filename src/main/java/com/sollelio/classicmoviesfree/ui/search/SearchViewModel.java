/*
 * Runs movie searches and view-count updates through the inherited repository on the io scheduler.
 * Results go to searchResults, progress to loading and failures to the inherited errors stream.
 * Every subscription is added to the inherited disposables.
 */
package com.sollelio.classicmoviesfree.ui.search;

import androidx.lifecycle.MutableLiveData;

import app.ui.movie.MovieViewModel;
import app.viewmodel.home.NoOpConsumer;

import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.model.MovieInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Searches movies by name and marks the one the user opens as viewed.
 */
public class SearchViewModel extends MovieViewModel {

    /**
     * A PublishSubject keeps no last value, so an observer that subscribes mid-search misses the
     * true already sent.
     */
    public PublishSubject<Boolean> loading = PublishSubject.create();
    public MutableLiveData<List<MovieInfo>> searchResults = new MutableLiveData<>();

    public ConfigUrl getConfigUrl() {
        return repository.getConfigUrl();
    }

    /**
     * Each call is a new search; loading is true while it runs.
     */
    public void searchMovie(String text) {
        // doOnSubscribe sits after subscribeOn, so true is sent on the caller's thread. doFinally
        // sits before observeOn, so false is sent from the io thread on success, error or
        // disposal. Earlier searches are not disposed here, so whichever finishes last sets
        // searchResults.
        disposables.add(repository.searchMovie(text)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> loading.onNext(true))
                .doFinally(() -> loading.onNext(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResults::postValue, errors::onNext));
    }

    /**
     * The returned JSON is ignored; only a failure has an effect, by reaching errors.
     */
    public void selectMovie(String endpoint, long movieId) {
        disposables.add(repository.updateViewed(endpoint, movieId)
                .subscribeOn(Schedulers.io())
                .subscribe(NoOpConsumer.INSTANCE, errors::onNext));
    }
}
