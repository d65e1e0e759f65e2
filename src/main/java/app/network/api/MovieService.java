/*
 * Declares Retrofit GET calls that all hit the same {id}/exec path and tell operations apart only
 * by the type query plus extra parameters. Each result arrives as an RxJava Observable: a list of
 * MovieInfo, except for the single-movie lookup.
 */
package app.network.api;

import com.google.gson.JsonObject;

import com.sollelio.classicmoviesfree.model.MovieInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieService {

    @GET("{id}/exec")
    Observable<List<MovieInfo>> fetchMoviesPaged(@Path("id") String id, @Query("type") String type, @Query("start") int start, @Query("maxResult") int maxResult);

    @GET("{id}/exec")
    Observable<List<MovieInfo>> fetchMoviesLimited(@Path("id") String id, @Query("type") String type, @Query("maxResult") int maxResult);

    /**
     * Returns raw JSON rather than MovieInfo, leaving parsing to the caller.
     */
    @GET("{id}/exec")
    Observable<JsonObject> fetchMovieById(@Path("id") String id, @Query("type") String type, @Query("id") long movieId);

    @GET("{id}/exec")
    Observable<List<MovieInfo>> fetchMovies(@Path("id") String id, @Query("type") String type);

    @GET("{id}/exec")
    Observable<List<MovieInfo>> searchMovies(@Path("id") String id, @Query("type") String type, @Query("keyword") String keyword);
}
