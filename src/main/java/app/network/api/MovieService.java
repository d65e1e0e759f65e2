package app.network.api;

import b.i.d.s;

import com.sollelio.classicmoviesfree.model.MovieInfo;

import f.a.i_2;

import java.util.List;

import k.l0.k_2;
import k.l0.o;
import k.l0.p;

public interface MovieService {

    /**
     * Every call hits the same "{id}/exec" path; the "type" query value selects the operation.
     */
    @k_2("{id}/exec")
    i_2<List<MovieInfo>> fetchMoviesPaged(@o("id") String id, @p("type") String type, @p("start") int start, @p("maxResult") int maxResult);

    @k_2("{id}/exec")
    i_2<List<MovieInfo>> fetchMoviesLimited(@o("id") String id, @p("type") String type, @p("maxResult") int maxResult);

    @k_2("{id}/exec")
    i_2<s> fetchMovieById(@o("id") String id, @p("type") String type, @p("id") long movieId);

    @k_2("{id}/exec")
    i_2<List<MovieInfo>> fetchMovies(@o("id") String id, @p("type") String type);

    @k_2("{id}/exec")
    i_2<List<MovieInfo>> searchMovies(@o("id") String id, @p("type") String type, @p("keyword") String keyword);
}
