// Stand-in for ExoPlayer 2.9.6's PlayerView: an empty FrameLayout that holds its player and draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.i.a.a.x;

public class PlayerView extends FrameLayout {

    private x player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(x player) {
        this.player = player;
    }
}
