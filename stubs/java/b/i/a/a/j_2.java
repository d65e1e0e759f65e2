// Stand-in for ExoPlayer 2.9.6's ExoPlayerFactory (shortened b.i.a.a.j_2): holds the shared bandwidth meter.
package b.i.a.a;

import b.i.a.a.q0.d_2;

public final class j_2 {

    public static d_2 a;
}
