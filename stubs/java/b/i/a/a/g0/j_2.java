// Stand-in for ExoPlayer 2.9.6's AudioFocusManager (shortened b.i.a.a.g0.j_2): no audio attributes are set, so it
// never holds focus.
package b.i.a.a.g0;

public class j_2 {

    /** Audio attributes; null when focus is not handled. */
    public Object a_4;
    /** Focus state; 0 = none. */
    public int d_4;

    /** Abandons audio focus. */
    public void a(boolean forceAbandon) {
        d_4 = 0;
    }
}
