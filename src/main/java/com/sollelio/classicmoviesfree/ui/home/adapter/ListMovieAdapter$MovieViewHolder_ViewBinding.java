/*
 * Binds the thumbnail image, the name text and the clickable row layout of a
 * ListMovieAdapter.MovieViewHolder item view into the holder's fields, and clears them on unbind.
 */
package com.sollelio.classicmoviesfree.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;

public class ListMovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  public ListMovieAdapter.MovieViewHolder target;

  public ListMovieAdapter$MovieViewHolder_ViewBinding(ListMovieAdapter.MovieViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the item layout lacks the id or if the view has
    // another type.
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", TextView.class);
    target.linear_item = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linear_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw.
    ListMovieAdapter.MovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumb = null;
    target.tvMovieName = null;
    target.linear_item = null;
  }
}
