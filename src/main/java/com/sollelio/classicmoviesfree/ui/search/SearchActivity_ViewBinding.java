/*
 * Looks up the search screen's animation view, result list and no-result label by id in the given
 * source view and assigns them to the activity's fields. unbind sets those fields back to null and
 * drops the activity reference.
 */
package com.sollelio.classicmoviesfree.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sollelio.classicmoviesfree.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.lav_anim = Utils.findRequiredViewAsType(source, R.id.lav_anim, "field 'lav_anim'", LottieAnimationView.class);
    target.rcv_result = Utils.findRequiredViewAsType(source, R.id.rcv_movie, "field 'rcv_result'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lav_anim = null;
    target.rcv_result = null;
    target.tvNoResult = null;
  }
}
