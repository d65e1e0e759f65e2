// Stand-in for ExoPlayer 2.9.6's DefaultLoadControl (shortened b.i.a.a.g_2): the media source loads all it can.
package b.i.a.a;

public class g_2 {
}
