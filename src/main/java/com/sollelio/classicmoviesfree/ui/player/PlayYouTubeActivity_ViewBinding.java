/*
 * Binds the youtube_player_view view into PlayYouTubeActivity.youTubePlayerView and clears it on
 * unbind. A missing or wrongly typed view makes the constructor throw IllegalStateException.
 */
package com.sollelio.classicmoviesfree.ui.player;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollelio.classicmoviesfree.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class PlayYouTubeActivity_ViewBinding implements Unbinder {
  public PlayYouTubeActivity target;

  public PlayYouTubeActivity_ViewBinding(PlayYouTubeActivity target, View source) {
    this.target = target;

    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    PlayYouTubeActivity target = this.target;
    // target is nulled before the field is cleared, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubePlayerView = null;
  }
}
