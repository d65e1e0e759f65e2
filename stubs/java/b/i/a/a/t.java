// Stand-in for ExoPlayer 2.9.6's PlaybackInfo (shortened b.i.a.a.t): an immutable snapshot of the player.
package b.i.a.a;

import b.i.a.a.m0.q;
import b.i.a.a.m0.y;

public final class t {

    public final e0 a;
    public final Object b;
    public final q.a c;
    public final long d;
    public final long e;
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int f;
    public final boolean g;
    public final y h;
    public final b.i.a.a.o0.i_2 i;
    public final q.a j;
    public final long k;
    public final long l;
    public final long m;

    public t(e0 timeline, Object manifest, q.a periodId, long startPositionUs, long contentPositionUs,
            int playbackState, boolean isLoading, y trackGroups, b.i.a.a.o0.i_2 trackSelectorResult,
            q.a loadingPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        a = timeline;
        b = manifest;
        c = periodId;
        d = startPositionUs;
        e = contentPositionUs;
        f = playbackState;
        g = isLoading;
        h = trackGroups;
        i = trackSelectorResult;
        j = loadingPeriodId;
        k = bufferedPositionUs;
        l = totalBufferedDurationUs;
        m = positionUs;
    }

    /** The id of the first period to play; every timeline here is empty, so a fresh dummy id. */
    public q.a d(boolean shuffleModeEnabled, e0.c window) {
        return new q.a();
    }

    /** This snapshot with another playback state. */
    public t b(int playbackState) {
        return new t(a, b, c, d, e, playbackState, g, h, i, j, k, l, m);
    }
}
