// Stand-in for ExoPlayer 2.9.6's PlaybackParameters (shortened b.i.a.a.u).
package b.i.a.a;

public class u {
}
