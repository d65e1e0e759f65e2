/*
 * Shows a list of MovieInfo as item_movie_rcv rows, each with the movie's name and a thumbnail
 * loaded by Glide, and forwards row clicks to itemClickListener. The base LoadMoreAdapter supplies
 * items and getItemViewType. This class supplies the content view type, creates MovieViewHolder
 * rows and fills them.
 */
package com.sollelio.classicmoviesfree.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;
import app.ui.list.LoadMoreAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;

public class ListMovieAdapter extends LoadMoreAdapter<MovieInfo> {
    /**
     * Must be set before any row is clicked, because the click lambda calls it without a null
     * check.
     */
    public OnItemClickListener itemClickListener;

    public ListMovieAdapter(Context context) {

    }

    @Override
    public int getContentViewType(int position) {
        return R.layout.item_movie_rcv;
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_rcv, parent, false));
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions of any other type are left untouched, so the cast below only sees holders of
        // the movie row type.
        if (getItemViewType(position) != R.layout.item_movie_rcv)
            return;
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        MovieInfo movie = items.get(position);
        // A failure while setting the name or starting the image load is printed and skipped, so
        // the click listener is still attached.
        try {
            movieViewHolder.tvMovieName.setText(movie.getName());
            // DiskCacheStrategy.DATA keeps the retrieved source data on disk rather than decoded
            // results.
            Glide.with(movieViewHolder.imgThumb).load(movie.getThumbOne()).diskCacheStrategy(DiskCacheStrategy.DATA).into(movieViewHolder.imgThumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda captures position at bind time, so a click reports that index until the row
        // is bound again.
        movieViewHolder.linear_item.setOnClickListener(view -> itemClickListener.onItemClick(position, view));
        // Selected state is what lets a TextView with marquee ellipsizing scroll a long name.
        movieViewHolder.tvMovieName.setSelected(true);
    }

    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgThumb)
        public ImageView imgThumb;
        @BindView(R.id.tvMovieName)
        public TextView tvMovieName;
        @BindView(R.id.linear_item)
        public LinearLayout linear_item;

        public MovieViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
