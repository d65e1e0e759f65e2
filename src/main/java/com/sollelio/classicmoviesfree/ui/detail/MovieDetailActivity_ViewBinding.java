/*
 * Connects a MovieDetailActivity's annotated view fields to the views in an inflated hierarchy.
 * The constructor looks up each view by id and stores it on the target, and unbind clears the
 * fields again. unbind works only once: a second call finds target null and throws.
 */
package com.sollelio.classicmoviesfree.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  public MovieDetailActivity target;

  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, fails with an error that
    // names the field from the description string, so the layout must contain all fourteen ids.
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgMask = Utils.findRequiredViewAsType(source, R.id.imgMask, "field 'imgMask'", ImageView.class);
    target.fabPlay = Utils.findRequiredViewAsType(source, R.id.fabPlay, "field 'fabPlay'", FloatingActionButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field tvDescription is bound to the view whose id is tvDescFirst.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescFirst, "field 'tvDescription'", TextView.class);
    target.tvDescSecond = Utils.findRequiredViewAsType(source, R.id.tvDescSecond, "field 'tvDescSecond'", TextView.class);
    target.tvTimeTotal = Utils.findRequiredViewAsType(source, R.id.tvTimeTotal, "field 'tvTimeTotal'", TextView.class);
    target.tvViewed = Utils.findRequiredViewAsType(source, R.id.tvViewed, "field 'tvViewed'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvIMDb = Utils.findRequiredViewAsType(source, R.id.tvIMDb, "field 'tvIMDb'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.imgContentSecond = Utils.findRequiredViewAsType(source, R.id.imgContentSecond, "field 'imgContentSecond'", ImageView.class);
    target.linearRate = Utils.findRequiredViewAsType(source, R.id.linear_rate, "field 'linearRate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    // Nulling each field drops the activity's references to the views; the movie field is left
    // untouched.
    target.imgDetail = null;
    target.imgHeader = null;
    target.imgMask = null;
    target.fabPlay = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDescSecond = null;
    target.tvTimeTotal = null;
    target.tvViewed = null;
    target.tvCategory = null;
    target.tvIMDb = null;
    target.imgContent = null;
    target.imgContentSecond = null;
    target.linearRate = null;
  }
}
