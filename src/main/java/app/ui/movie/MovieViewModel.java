/*
 * Android ViewModel that exposes its results as PublishSubjects for the UI to subscribe to:
 * loading state, errors, title and message pairs, update info and responses. checkForUpdate wraps
 * the store's update lookup in a Flowable and routes the outcome to updateInfo or to errors.
 * Subscriptions are collected in disposables and disposed in onCleared. Because these are
 * PublishSubjects, a value emitted before a subscriber attaches is not replayed to it.
 */
package app.ui.movie;

import android.app.Activity;
import android.util.Pair;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.sollelio.classicmoviesfree.model.FilmRepository;

import androidx.lifecycle.ViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import retrofit2.Response;

public class MovieViewModel extends ViewModel {

    /**
     * disposables.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public FilmRepository repository;

    public PublishSubject<Boolean> loadingState = PublishSubject.create();

    public PublishSubject<Throwable> errors = PublishSubject.create();
    public PublishSubject<Pair<String, String>> messages = PublishSubject.create();

    public PublishSubject<AppUpdateInfo> updateInfo = PublishSubject.create();

    public PublishSubject<Response<Void>> responses = PublishSubject.create();

    public MovieViewModel() {
        repository = FilmRepository.getInstance();
    }

    @Override
    public void onCleared() {
        // Once disposed, the composite also disposes anything added to it later, so an update
        // check started after clearing is cancelled at once.
        disposables.dispose();
    }

    /**
     * Asks the store for this app's update info; the info goes to updateInfo and failures to
     * errors.
     *
     * @param context activity the update manager is obtained for
     */
    public void checkForUpdate(final Activity context) {
        AppUpdateManager source = UpdateHelper.createUpdateManager(context);

        Flowable<AppUpdateInfo> flowable = Flowable.create(emitter -> UpdateHelper.emitUpdateInfo(source, emitter), BackpressureStrategy.BUFFER);

        // The subscription is kept in the composite so that it is cut off when the ViewModel is
        // cleared.
        this.disposables.add(flowable.subscribe(this::onUpdateInfoLoaded, this::onLoadError));
    }

    /**
     * Publishes the store's update info.
     *
     * @param result the update info
     */
    public void onUpdateInfoLoaded(AppUpdateInfo result) throws Exception {
        updateInfo.onNext(result);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        errors.onNext(throwable);
    }

}
