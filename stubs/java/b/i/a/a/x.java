// Stand-in for ExoPlayer 2.9.6's Player (shortened b.i.a.a.x): the player type and its event listener.
package b.i.a.a;

import b.i.a.a.m0.y;
import com.google.android.exoplayer2.ExoPlaybackException;

public interface x {

    /** EventListener; w holds the empty defaults. */
    interface a {
        void c();

        void f(boolean isLoading);

        void g(int reason);

        void k(e0 timeline, Object manifest, int reason);

        void m(int repeatMode);

        void o(ExoPlaybackException error);

        void u(y trackGroups, b.i.a.a.o0.g_2 selections);

        void w(boolean shuffleModeEnabled);

        void y(u playbackParameters);

        /** Play-when-ready or playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
        void e(boolean playWhenReady, int playbackState);
    }
}
