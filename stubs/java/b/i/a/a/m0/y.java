// Stand-in for ExoPlayer 2.9.6's TrackGroupArray (shortened b.i.a.a.m0.y).
package b.i.a.a.m0;

public class y {

    public static final y f = new y();
}
