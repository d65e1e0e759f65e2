// Stand-in for ExoPlayer 2.9.6's BaseMediaSource (shortened b.i.a.a.m0.k_2): keeps the event listeners.
package b.i.a.a.m0;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class k_2 implements q {

    protected final CopyOnWriteArraySet<b.i.a.a.f0.a> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void g(Handler handler, b.i.a.a.f0.a listener) {
        listeners.add(listener);
    }

    @Override
    public void e(b.i.a.a.f0.a listener) {
        listeners.remove(listener);
    }
}
