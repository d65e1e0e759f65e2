// Stand-in for ExoPlayer 2.9.6's HandlerWrapper (shortened b.i.a.a.r0.k).
package b.i.a.a.r0;

import android.os.Handler;

public final class k {

    public final Handler a;

    public k(Handler handler) {
        a = handler;
    }

    /** Sends an empty message. */
    public boolean c(int what) {
        return a.sendEmptyMessage(what);
    }
}
