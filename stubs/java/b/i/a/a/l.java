// Stand-in for ExoPlayer 2.9.6's ExoPlayerImpl (shortened b.i.a.a.l): holds the published playback state and
// tells listeners about changes, always through the event handler e (on the application looper).
package b.i.a.a;

import android.os.Handler;
import android.os.Looper;

import b.i.a.a.m0.q;
import b.i.a.a.m0.y;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public final class l {

    public final CopyOnWriteArraySet<x.a> h = new CopyOnWriteArraySet<>();
    public final b.i.a.a.o0.i_2 b_4 = new b.i.a.a.o0.i_2();
    public final e0.c a_4 = new e0.c();
    public final Handler e;
    public final m f;
    public t t_2;
    /** Shuffle mode. */
    public boolean n;
    /** Play when ready. */
    public boolean k;
    /** A prepare is pending. */
    public boolean p;
    /** Operations sent to f and not yet acknowledged. */
    public int o;
    public ExoPlaybackException s;
    public int u_2;
    public int v;
    public long w;

    public l(Looper looper) {
        e = new Handler(looper, msg -> {
            if (msg.what == 1) {
                ExoPlaybackException error = (ExoPlaybackException) msg.obj;
                s = error;
                tell(listener -> listener.o(error));
            } else if ((o -= msg.arg1) == 0) {
                // A new state from f counts once every pending operation is acknowledged.
                p = false;
                I(t_2.b(msg.arg2), false, 0, 1, false, false);
            }
            return true;
        });
        f = new m(e);
        q.a id = new q.a();
        t_2 = new t(e0.a_4, null, id, 0, -9223372036854775807L, 1, false, y.f, b_4, id, 0, 0, 0);
    }

    /** Publishes info; listeners hear of a changed state or play-when-ready. */
    public void I(t info, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
            boolean seekProcessed, boolean playWhenReadyChanged) {
        boolean changed = playWhenReadyChanged || info.f != t_2.f;
        t_2 = info;
        if (changed) {
            boolean playWhenReady = k;
            int state = info.f;
            tell(listener -> listener.e(playWhenReady, state));
        }
    }

    /** Sets play-when-ready. */
    public void D(boolean playWhenReady) {
        if (k != playWhenReady) {
            k = playWhenReady;
            I(t_2, false, 0, 1, false, true);
        }
    }

    private void tell(Consumer<x.a> call) {
        e.post(() -> {
            for (x.a listener : h) {
                call.accept(listener);
            }
        });
    }
}
