// Stand-in for ExoPlayer 2.9.6's BandwidthMeter (shortened b.i.a.a.q0.d_2).
package b.i.a.a.q0;

import android.os.Handler;

import b.i.a.a.f0.a;

public interface d_2 {

    /** Adds an event listener. */
    void a(Handler handler, a listener);

    /** Removes an event listener. */
    void b(a listener);
}
