package app.ui.movie;

import android.app.Activity;
import android.util.Pair;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.sollelio.classicmoviesfree.model.FilmRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.subjects.PublishSubject;

import retrofit2.Response;

/**
 * Loading state, errors, messages and results are each published through a separate subject.
 */
public class MovieViewModel extends ViewModel {

    /**
     * disposables.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public FilmRepository repository;

    public PublishSubject<Boolean> loadingState = PublishSubject.create();

    public PublishSubject<Throwable> errors = PublishSubject.create();
    public PublishSubject<Pair<String, String>> messages = PublishSubject.create();

    public PublishSubject<AppUpdateInfo> movieResults = PublishSubject.create();

    public PublishSubject<Response<Void>> responses = PublishSubject.create();

    public MovieViewModel() {
        new MutableLiveData<>();
        repository = FilmRepository.getInstance();
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }

    /**
     * Subscribes to the source obtained for the given activity; results go to
     * movieResults and failures to errors.
     *
     * @param context activity the source is obtained for
     */
    public void loadMovies(final Activity context) {
        AppUpdateManager source = UpdateHelper.createUpdateManager(context);

        // Items the subscriber has not taken yet are buffered, not dropped.
        Flowable flowable = Flowable.create(emitter -> UpdateHelper.emitUpdateInfo(source, emitter), BackpressureStrategy.BUFFER);

        Consumer onNext = (Consumer<AppUpdateInfo>) this::onMovieLoaded;
        Consumer onError = (Consumer<Throwable>) this::onLoadError;
        Action onComplete = Functions.EMPTY_ACTION;
        FlowableInternalHelper.RequestMax onSubscribe = FlowableInternalHelper.RequestMax.INSTANCE;
        // Each callback is checked for null before the subscriber is built, so a null one fails
        // here.
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
        flowable.subscribe(subscriber);
        // Registered so the subscription is disposed together with the view model.
        this.disposables.add(subscriber);
    }

    /**
     * Publishes a loaded result.
     *
     * @param result loaded result
     */
    public void onMovieLoaded(AppUpdateInfo result) throws Exception {
        movieResults.onNext(result);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        errors.onNext(throwable);
    }

}
