// Stand-in for ExoPlayer 2.9.6's Player.EventListener default methods (shortened b.i.a.a.w): each does nothing.
package b.i.a.a;

import b.i.a.a.m0.y;
import com.google.android.exoplayer2.ExoPlaybackException;

public final class w {

    public static void a(x.a listener, boolean isLoading) {
    }

    public static void b(x.a listener, u playbackParameters) {
    }

    public static void c(x.a listener, ExoPlaybackException error) {
    }

    public static void d(x.a listener, int reason) {
    }

    public static void e(x.a listener, int repeatMode) {
    }

    public static void f(x.a listener) {
    }

    public static void g(x.a listener, boolean shuffleModeEnabled) {
    }

    public static void h(x.a listener, e0 timeline, Object manifest, int reason) {
    }

    public static void i(x.a listener, y trackGroups, b.i.a.a.o0.g_2 selections) {
    }
}
