package com.sollelio.classicmoviesfree.model;

import app.network.api.MovieService;
import app.util.SubjectHolder;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single source of movies: the stored ConfigUrl names the web app's base URL and the script of
 * each list, and every call goes through MovieService on that base URL.
 */
public class FilmRepository {

    /**
     * Movies asked for in one page of a category, and in the featured list.
     */
    public static final int PAGE_SIZE = 20;

    public static FilmRepository instance;

    public MovieService service;
    public String serviceBaseUrl;

    public static synchronized FilmRepository getInstance() {
        if (instance == null) {
            instance = new FilmRepository();
        }
        return instance;
    }

    /**
     * The config the splash screen stored, read from the shared Realm.
     */
    public ConfigUrl getConfigUrl() {
        if (SubjectHolder.instance == null) {
            SubjectHolder.instance = new SubjectHolder();
        }
        return SubjectHolder.realm.where(ConfigUrl.class).findFirst();
    }

    /**
     * The service is built again when the stored base URL changes.
     */
    public MovieService getService() {
        String baseUrl = getConfigUrl().getBaseUrl();
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MovieService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    public Observable<List<MovieInfo>> loadFeatureMovie() {
        return getService().fetchMoviesLimited(getConfigUrl().getEndPointSearch(), "getFeature", PAGE_SIZE);
    }

    public Observable<List<MovieInfo>> loadTopMovie(String endpoint, String type) {
        return getService().fetchMovies(endpoint, type);
    }

    /**
     * Page 1 is the first page; page n starts after the n - 1 pages before it.
     */
    public Observable<List<MovieInfo>> loadCategory(String endpoint, String type, int page) {
        return getService().fetchMoviesPaged(endpoint, type, (page - 1) * PAGE_SIZE, PAGE_SIZE);
    }

    public Observable<JsonObject> updateViewed(String endpoint, long movieId) {
        return getService().fetchMovieById(endpoint, "updateViewed", movieId);
    }

    public Observable<List<MovieInfo>> searchMovie(String keyword) {
        return getService().searchMovies(getConfigUrl().getEndPointSearch(), "search", keyword);
    }
}
