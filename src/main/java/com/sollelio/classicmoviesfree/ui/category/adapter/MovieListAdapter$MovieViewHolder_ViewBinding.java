/*
 * Looks up the seven views of a movie row by id, casts each to its declared type and stores it on
 * a MovieViewHolder. unbind sets those fields back to null and releases the holder.
 */
package com.sollelio.classicmoviesfree.ui.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;

public class MovieListAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards, which marks the binding as cleared.
   */
  public MovieListAdapter.MovieViewHolder target;

  public MovieListAdapter$MovieViewHolder_ViewBinding(MovieListAdapter.MovieViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view's type differs, which stops construction
    // at that field.
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvViewed = Utils.findRequiredViewAsType(source, R.id.tvViewed, "field 'tvViewed'", TextView.class);
    target.card_item = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'card_item'", LinearLayout.class);
    target.linear_rate = Utils.findRequiredViewAsType(source, R.id.linear_rate, "field 'linear_rate'", LinearLayout.class);
    target.tvIMDb = Utils.findRequiredViewAsType(source, R.id.tvIMDb, "field 'tvIMDb'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieListAdapter.MovieViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumb = null;
    target.tvMovieName = null;
    target.tvCategory = null;
    target.tvViewed = null;
    target.card_item = null;
    target.linear_rate = null;
    target.tvIMDb = null;
  }
}
