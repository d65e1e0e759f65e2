// Stand-in for ExoPlayer 2.9.6's SimpleExoPlayer (shortened b.i.a.a.d0): wires the player parts; renders nothing.
package b.i.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import b.i.a.a.m0.q;
import b.i.a.a.o0.c_2;
import b.i.a.a.q0.d_2;

import java.util.Collections;
import java.util.List;

public class d0 implements x {

    public final l c;
    /** Event handler on the application looper. */
    public final Handler d_4;
    public final d_2 l;
    public final b.i.a.a.f0.a m;
    public final b.i.a.a.g0.j_2 n;
    public Surface q;
    /** The player owns q. */
    public boolean r;
    public q A;
    /** Current cues. */
    public List<Object> B = Collections.emptyList();

    public d0(Context context, i_2 renderersFactory, c_2 trackSelector, g_2 loadControl, Object drmSessionManager,
            d_2 bandwidthMeter, b.i.a.a.f0.a.a_2 analyticsCollectorFactory, Looper looper) {
        c = new l(looper);
        d_4 = new Handler(looper);
        l = bandwidthMeter;
        m = analyticsCollectorFactory.a(this);
        n = new b.i.a.a.g0.j_2();
        bandwidthMeter.a(d_4, m);
    }

    /** Warns when called off the application thread. */
    public void L() {
        if (Looper.myLooper() != d_4.getLooper()) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
        }
    }

    /** Play when ready. */
    public boolean k() {
        return c.k;
    }

    public void e(boolean playWhenReady) {
        L();
        K(playWhenReady, 1);
    }

    /** Sets play-when-ready unless the audio focus command is -1 (do not play). */
    public void K(boolean playWhenReady, int playerCommand) {
        c.D(playWhenReady && playerCommand != -1);
    }

    /** Removes surface callbacks; this stand-in registers none. */
    public void F() {
    }
}
