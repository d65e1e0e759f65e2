/*
 * Binds the views of a MainActivity layout into the activity's fields, and clears them again
 * later. The constructor looks up each id under the source view and casts it to the field's type.
 * The views are a slider pager with its tab indicator, four RecyclerViews, four TextViews, the
 * drawer layout and its navigation view. unbind nulls the same fields and can run only once per
 * binding.
 */
package com.sollelio.classicmoviesfree.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to tell that it has
   * already run.
   */
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when
    // source has no view with the id or the view is not of the given class. A layout missing any
    // of these twelve ids therefore fails here rather than leaving a field null.
    target.slider_pager = Utils.findRequiredViewAsType(source, R.id.slider_pager, "field 'slider_pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    target.rcv_classic_movie = Utils.findRequiredViewAsType(source, R.id.rcv_classic_movie, "field 'rcv_classic_movie'", RecyclerView.class);
    target.rcv_action_movie = Utils.findRequiredViewAsType(source, R.id.rcv_action_movie, "field 'rcv_action_movie'", RecyclerView.class);
    target.rcv_romance_movie = Utils.findRequiredViewAsType(source, R.id.rcv_romance_movie, "field 'rcv_romance_movie'", RecyclerView.class);
    target.rcv_other_movie = Utils.findRequiredViewAsType(source, R.id.rcv_other_movie, "field 'rcv_other_movie'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.tvClassicMovie = Utils.findRequiredViewAsType(source, R.id.tvClassicMovie, "field 'tvClassicMovie'", TextView.class);
    target.tvActionMovie = Utils.findRequiredViewAsType(source, R.id.tvActionMovie, "field 'tvActionMovie'", TextView.class);
    target.tvRomanceMovie = Utils.findRequiredViewAsType(source, R.id.tvRomanceMovie, "field 'tvRomanceMovie'", TextView.class);
    target.tvOtherMovie = Utils.findRequiredViewAsType(source, R.id.tvOtherMovie, "field 'tvOtherMovie'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view is cleared, so a
    // repeated unbind hits the null check and throws instead of running twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view the constructor set, one for one.
    target.slider_pager = null;
    target.indicator = null;
    target.rcv_classic_movie = null;
    target.rcv_action_movie = null;
    target.rcv_romance_movie = null;
    target.rcv_other_movie = null;
    target.mDrawerLayout = null;
    target.navigationView = null;
    target.tvClassicMovie = null;
    target.tvActionMovie = null;
    target.tvRomanceMovie = null;
    target.tvOtherMovie = null;
  }
}
