// Stand-in for ExoPlayer 2.9.6's AnalyticsCollector (shortened b.i.a.a.f0.a): keeps the media periods it was
// told about (f.a); this stand-in reports no analytics.
package b.i.a.a.f0;

import b.i.a.a.m0.q;
import b.i.a.a.x;

import java.util.ArrayList;

public class a {

    public final c f = new c();

    /** A media period was released. */
    public void O(int windowIndex, q.a mediaPeriodId) {
        f.a.removeIf(info -> info.c == windowIndex && info.a == mediaPeriodId);
    }

    /** AnalyticsCollector.Factory. */
    public static class a_2 {
        public a a(x player) {
            return new a();
        }
    }

    /** A known media period. */
    public static final class b_2 {
        public final q.a a;
        public final int c;

        public b_2(q.a mediaPeriodId, int windowIndex) {
            a = mediaPeriodId;
            c = windowIndex;
        }
    }

    /** The media period queue. */
    public static final class c {
        public final ArrayList<b_2> a = new ArrayList<>();
    }
}
