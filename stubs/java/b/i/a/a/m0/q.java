// Stand-in for ExoPlayer 2.9.6's MediaSource (shortened b.i.a.a.m0.q).
package b.i.a.a.m0;

import android.os.Handler;

import java.io.IOException;

public interface q {

    /** Adds an event listener. */
    void g(Handler handler, b.i.a.a.f0.a listener);

    /** Removes an event listener. */
    void e(b.i.a.a.f0.a listener);

    /** Prepares: starts loading and reports to listener from a loader thread. */
    void c(c listener);

    /** Releases: stops loading. */
    void d();

    /** MediaPeriodId. */
    final class a {
    }

    /** Hears of the source's state (3 ready, 4 ended) or its failure. */
    interface c {
        void a(int state);

        void b(IOException error);
    }
}
