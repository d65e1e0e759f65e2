// Stand-in for ExoPlayer 2.9.6's DefaultBandwidthMeter (shortened b.i.a.a.q0.k_2): keeps its listeners and
// measures nothing.
package b.i.a.a.q0;

import android.content.Context;
import android.os.Handler;

import b.i.a.a.f0.a;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class k_2 implements d_2 {

    private final CopyOnWriteArraySet<a> listeners = new CopyOnWriteArraySet<>();

    public k_2(long initialBitrateEstimate, int slidingWindowMaxWeight, Object clock, Object unused) {
    }

    @Override
    public void a(Handler handler, a listener) {
        listeners.add(listener);
    }

    @Override
    public void b(a listener) {
        listeners.remove(listener);
    }

    /** Builder. */
    public static final class b_2 {
        /** Context; none in this builder. */
        public Context a;
        /** Initial bitrate estimates (bits/s) by network type; 0 = unknown. */
        public final Map<Integer, Long> b_4 = new HashMap<>();
        /** Sliding window max weight. */
        public int c = 2000;
        /** Clock; null for the system clock. */
        public Object d;

        public b_2() {
            b_4.put(0, 1000000L);
        }
    }
}
