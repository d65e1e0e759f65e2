// Stand-in for ExoPlayer 2.9.6's TrackSelectionArray (shortened b.i.a.a.o0.g_2).
package b.i.a.a.o0;

public class g_2 {
}
