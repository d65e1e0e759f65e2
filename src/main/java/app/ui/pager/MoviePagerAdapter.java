package app.ui.pager;

import android.content.Context;
import android.view.View;

import app.listener.OnItemClickListener;

import com.sollelio.classicmoviesfree.model.MovieInfo;

import d.b0.a.a;

import java.util.List;

/**
 * Page count follows movies, so replacing the list requires a change notification.
 */
public class MoviePagerAdapter extends a {
    public Context context;
    public List<MovieInfo> movies;

    public OnItemClickListener listener;

    public MoviePagerAdapter(Context context, List<MovieInfo> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public int a() {
        return movies == null ? 0 : movies.size();
    }

    /**
     * Both notify methods forward to onItemClick, and a listener must be set before either is
     * called.
     */
    public void notifyItemClicked(int position, View view) {
        listener.onItemClick(position, view);
    }

    public void notifyItemSelected(int position, View view) {
        listener.onItemClick(position, view);
    }
}
