// Stand-in for ExoPlayer 2.9.6's DefaultRenderersFactory (shortened b.i.a.a.i_2): this stand-in renders nothing.
package b.i.a.a;

import android.content.Context;

public class i_2 {

    public i_2(Context context) {
    }
}
