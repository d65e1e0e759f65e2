// Stand-in for ExoPlayer 2.9.6's ExoPlayerImplInternal (shortened b.i.a.a.m): runs on its own thread, prepares
// the media source and sends its states (and errors) to the player's event handler.
package b.i.a.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import b.i.a.a.m0.q;
import b.i.a.a.r0.k;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;

public final class m implements Handler.Callback, q.c {

    public final k i;
    /** Released. */
    public boolean y_2;
    private final Handler events;
    private final HandlerThread thread = new HandlerThread("ExoPlayerImplInternal:Handler");
    private volatile q source;

    /** Messages to events: (0, acknowledged operations, state) or (1, ExoPlaybackException). */
    public m(Handler events) {
        this.events = events;
        thread.start();
        i = new k(new Handler(thread.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: // prepare (source in obj)
                source = (q) msg.obj;
                events.obtainMessage(0, 1, 2).sendToTarget();
                source.c(this);
                return true;
            case 1: // the source's state
                events.obtainMessage(0, 0, msg.arg1).sendToTarget();
                return true;
            case 2: // the source failed
                events.obtainMessage(1, new ExoPlaybackException((IOException) msg.obj)).sendToTarget();
                events.obtainMessage(0, 0, 1).sendToTarget();
                return true;
            case 7: // release
                if (source != null) {
                    source.d();
                }
                synchronized (this) {
                    y_2 = true;
                    notifyAll();
                }
                thread.quit();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void a(int state) {
        i.a.obtainMessage(1, state, 0).sendToTarget();
    }

    @Override
    public void b(IOException error) {
        i.a.obtainMessage(2, error).sendToTarget();
    }
}
