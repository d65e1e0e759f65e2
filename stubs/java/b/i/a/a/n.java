// Stand-in for ExoPlayer 2.9.6's ExoPlayerLibraryInfo (shortened b.i.a.a.n).
package b.i.a.a;

public final class n {

    /** The registered modules. */
    public static String b() {
        return "goog.exo.core";
    }
}
