/*
 * Binds CategoryMovieActivity's RecyclerView and SwipeRefreshLayout from the inflated view by id,
 * and clears both fields again on unbind.
 */
package com.sollelio.classicmoviesfree.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;

public class CategoryMovieActivity_ViewBinding implements Unbinder {
  public CategoryMovieActivity target;

  public CategoryMovieActivity_ViewBinding(CategoryMovieActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or holds a view of another type, so the
    // layout must define both ids.
    target.rcv_category = Utils.findRequiredViewAsType(source, R.id.rcv_category, "field 'rcv_category'", RecyclerView.class);
    target.swfRefresh = Utils.findRequiredViewAsType(source, R.id.swfRefresh, "field 'swfRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryMovieActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_category = null;
    target.swfRefresh = null;
  }
}
