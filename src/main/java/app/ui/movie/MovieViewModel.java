package app.ui.movie;

import android.app.Activity;
import android.util.Pair;

import b.i.a.d.a.a.b_2;

import com.sollelio.classicmoviesfree.model.FilmRepository;

import d.p.q;
import d.p.z;
import d.y.x;

import f.a.d_2;
import f.a.q.a;

import k.c0;

/**
 * Loading state, errors, messages and results are each published through a separate subject.
 */
public class MovieViewModel extends z {

    /**
     * disposables.
     */
    public a disposables = new a();

    public FilmRepository repository;

    public f.a.u.a<Boolean> loadingState = new f.a.u.a<>();

    public f.a.u.a<Throwable> errors = new f.a.u.a<>();
    public f.a.u.a<Pair<String, String>> messages = new f.a.u.a<>();

    public f.a.u.a<b.i.a.d.a.a.a> movieResults = new f.a.u.a<>();

    public f.a.u.a<c0<Void>> responses = new f.a.u.a<>();

    public MovieViewModel() {
        new q<>();
        repository = FilmRepository.getInstance();
    }

    @Override
    public void a() {
        disposables.d();
    }

    /**
     * Subscribes to the source obtained for the given activity; results go to
     * movieResults and failures to errors.
     *
     * @param context activity the source is obtained for
     */
    public void loadMovies(final Activity context) {
        b_2 source = x.N(context);

        // Items the subscriber has not taken yet are buffered, not dropped.
        d_2 flowable = d_2.a(emitter -> x.G0(source, emitter), f.a.a.BUFFER);

        f.a.r.b_2 onNext = (f.a.r.b_2<b.i.a.d.a.a.a>) this::onMovieLoaded;
        f.a.r.b_2 onError = (f.a.r.b_2<Throwable>) this::onLoadError;
        f.a.r.a onComplete = f.a.s.b.a.b_4;
        f.a.s.e.a.d_2 onSubscribe = f.a.s.e.a.d_2.INSTANCE;
        // Each callback is checked for null before the subscriber is built, so a null one fails
        // here.
        f.a.s.b.b_2.a(onNext, "onNext is null");
        f.a.s.b.b_2.a(onError, "onError is null");
        f.a.s.b.b_2.a(onComplete, "onComplete is null");
        f.a.s.b.b_2.a(onSubscribe, "onSubscribe is null");
        f.a.s.h.a subscriber = new f.a.s.h.a<>(onNext, onError, onComplete, onSubscribe);
        flowable.b(subscriber);
        // Registered so the subscription is disposed together with the view model.
        this.disposables.c(subscriber);
    }

    /**
     * Publishes a loaded result.
     *
     * @param result loaded result
     */
    public void onMovieLoaded(b.i.a.d.a.a.a result) throws Exception {
        movieResults.b(result);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        errors.b(throwable);
    }

}
