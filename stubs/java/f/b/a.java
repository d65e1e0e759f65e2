// Stand-in for Realm Java 5.x's BaseRealm (shortened f.b.a): thread, configuration, open state.
package f.b;

import io.realm.RealmConfiguration;

import java.io.Closeable;
import java.util.List;

public abstract class a implements Closeable {

    /** Per thread, what the next proxy takes in its constructor (see c_2). */
    public static final ThreadLocal<c_2> j = ThreadLocal.withInitial(c_2::new);

    /** Id of the thread that opened this instance. */
    public final long c = Thread.currentThread().getId();
    public final RealmConfiguration d;
    private boolean closed;

    protected a(RealmConfiguration configuration) {
        d = configuration;
    }

    /** Throws once this instance is closed. */
    public void a() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closes this instance only; the stored data stays for other instances. */
    @Override
    public void close() {
        closed = true;
    }

    /** The object context: set before a proxy is made, cleared with a() after. */
    public static final class c_2 {
        public a a;
        public f.b.g0.o b;
        public f.b.g0.c_2 c;
        public boolean d;
        public List<String> e;

        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }
}
