package com.sollelio.classicmoviesfree.ui.category;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EndlessRecyclerOnScrollListener;

/**
 * The category list's endless-scroll listener; this$0 is the screen whose next page it loads.
 */
public class CategoryMovieActivity$a extends EndlessRecyclerOnScrollListener {

    public final CategoryMovieActivity this$0;

    public CategoryMovieActivity$a(CategoryMovieActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.this$0 = activity;
    }
}
