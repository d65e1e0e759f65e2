/*
 * Pager adapter that builds one page per movie, showing its name and image, and forwards a tap on
 * a page to the assigned listener with that page's position. The page view itself serves as the
 * page's key object, which isViewFromObject compares by identity and destroyItem removes from the
 * container.
 */
package app.ui.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.listener.OnItemClickListener;

import com.bumptech.glide.Glide;
import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;

import java.util.List;

public class MoviePagerAdapter extends PagerAdapter {
    public Context context;
    public List<MovieInfo> movies;

    /**
     * Must be assigned before any page is tapped, since both notify methods call it without a
     * check.
     */
    public OnItemClickListener listener;

    public MoviePagerAdapter(Context context, List<MovieInfo> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public int getCount() {
        return movies == null ? 0 : movies.size();
    }

    /**
     * A page shows the movie's feature image and name; tapping it reports its position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below.
        View page = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        MovieInfo movie = movies.get(position);
        ((TextView) page.findViewById(R.id.tvSlideName)).setText(movie.getName());
        ImageView image = page.findViewById(R.id.imgSlide);
        Glide.with(image).load(movie.getThumbUrl()).into(image);
        page.setOnClickListener(view -> notifyItemClicked(position, view));
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void notifyItemClicked(int position, View view) {
        listener.onItemClick(position, view);
    }

    public void notifyItemSelected(int position, View view) {
        listener.onItemClick(position, view);
    }
}
