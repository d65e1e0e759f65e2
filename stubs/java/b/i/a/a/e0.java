// Stand-in for ExoPlayer 2.9.6's Timeline (shortened b.i.a.a.e0): only the empty timeline is used.
package b.i.a.a;

public class e0 {

    public static final e0 a_4 = new e0();

    /** Timeline.Window. */
    public static final class c {
    }
}
