/*
 * Fills movie rows for a LoadMoreAdapter list. Each row shows the name, category, IMDb, view
 * count, a thumbnail and one star per rate point, and sends taps to clickListener with the row
 * position. Only positions whose view type equals the movie layout are filled here.
 */
package com.sollelio.classicmoviesfree.ui.category.adapter;

import android.content.Context;
import android.util.TypedValue;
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

public class MovieListAdapter extends LoadMoreAdapter<MovieInfo> {

  public OnItemClickListener clickListener;
  /**
   * Used to create the star ImageViews and to read display metrics for the dp conversion.
   */
  public Context context;

  public MovieListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
    return new MovieViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_category_rcv, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Positions of any other view type are left untouched by this method.
    int viewType = getItemViewType(position);
    if (viewType == R.layout.item_movie_category_rcv) {
      // Any exception is caught and printed, so a bad item leaves its row partly filled instead of
      // stopping the list.
      try {
        MovieViewHolder movieHolder = (MovieViewHolder) holder;
        MovieInfo movieInfo = items.get(position);

        movieHolder.tvMovieName.setText(movieInfo.getName());
        movieHolder.tvMovieName.setSelected(true);
        movieHolder.tvCategory.setText(movieInfo.getCategory());
        movieHolder.tvIMDb.setText(movieInfo.getIMDb());
        movieHolder.tvViewed.setText(movieInfo.getViewed());
        Glide.with(movieHolder.imgThumb).load(movieInfo.getThumbOne()).diskCacheStrategy(DiskCacheStrategy.DATA).into(movieHolder.imgThumb);

        // The lambda keeps the position passed to this bind call.
        movieHolder.card_item.setOnClickListener(v -> clickListener.onItemClick(position, v));

        // Holders are reused, so stars left from an earlier item are removed before new ones are
        // added.
        if (movieHolder.linear_rate.getChildCount() > 0)
          movieHolder.linear_rate.removeAllViews();
        if (movieInfo.getRate() > 0) {
          for (int i = 0; i < movieInfo.getRate(); i++) {
            ImageView starImage = new ImageView(context);
            // Converts 16dp to pixels for the current screen: density 2.0 gives 32 and density 1.5
            // gives 24.
            final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            starImage.setLayoutParams(new LinearLayout.LayoutParams(px, px));
            starImage.setImageResource(R.drawable.ic_rate_star);
            movieHolder.linear_rate.addView(starImage);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public int getContentViewType(int position) {
    // Every content position returns this one layout id as its type, and d checks for that id.
    return R.layout.item_movie_category_rcv;
  }

  public static class MovieViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgThumb) public ImageView imgThumb;
    @BindView(R.id.tvMovieName) public TextView tvMovieName;
    @BindView(R.id.tvCategory) public TextView tvCategory;
    @BindView(R.id.tvViewed) public TextView tvViewed;
    @BindView(R.id.card_item) public LinearLayout card_item;
    @BindView(R.id.linear_rate) public LinearLayout linear_rate;
    @BindView(R.id.tvIMDb) public TextView tvIMDb;

    public MovieViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through MovieListAdapter$MovieViewHolder_ViewBinding, so every
      // id must exist in item_movie_category_rcv.
      ButterKnife.bind(this, itemView);
    }
  }

}
