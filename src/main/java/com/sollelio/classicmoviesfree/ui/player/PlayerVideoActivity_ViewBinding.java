/*
 * Binds the PlayerView and the progress bar of PlayerVideoActivity into its pvVideo and
 * progress_bar fields, and clears both on unbind.
 */
package com.sollelio.classicmoviesfree.ui.player;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerVideoActivity_ViewBinding implements Unbinder {
  public PlayerVideoActivity target;

  public PlayerVideoActivity_ViewBinding(PlayerVideoActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks pvVideo or progress_bar,
    // or if either view has another type.
    target.pvVideo = Utils.findRequiredViewAsType(source, R.id.pvVideo, "field 'pvVideo'", PlayerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerVideoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvVideo = null;
    target.progress_bar = null;
  }
}
