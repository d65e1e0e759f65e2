// Stand-in for ExoPlayer 2.9.6's DefaultExtractorsFactory (shortened b.i.a.a.j0.e_2): nothing is demuxed here.
package b.i.a.a.j0;

public class e_2 {
}
