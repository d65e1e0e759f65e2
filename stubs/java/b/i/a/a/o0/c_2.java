// Stand-in for ExoPlayer 2.9.6's DefaultTrackSelector (shortened b.i.a.a.o0.c_2): there are no tracks to select.
package b.i.a.a.o0;

public class c_2 {
}
