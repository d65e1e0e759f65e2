// Stand-in for ExoPlayer 2.9.6's TrackSelectorResult (shortened b.i.a.a.o0.i_2).
package b.i.a.a.o0;

public class i_2 {
}
