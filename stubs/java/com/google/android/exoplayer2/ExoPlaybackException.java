// Stand-in for ExoPlayer 2.9.6's ExoPlaybackException: here always a source (loading) error.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(IOException cause) {
        super(cause);
    }
}
