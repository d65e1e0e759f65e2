// Stand-in for ExoPlayer 2.9.6's ExtractorMediaSource (shortened b.i.a.a.m0.o): on prepare a loader thread opens
// the Uri through the data source factory and reads it to its end, unparsed.
package b.i.a.a.m0;

import android.net.Uri;

import b.i.a.a.j0.e_2;
import b.i.a.a.q0.m;
import b.i.a.a.q0.p;

import java.io.IOException;
import java.io.InputStream;

public final class o extends k_2 {

    private final Uri uri;
    private final m dataSourceFactory;
    private final int chunkBytes;
    private volatile boolean released;
    private volatile InputStream stream;

    /**
     * The extractors factory, load error policy, cache key and tag are ignored here, unlike
     * ExoPlayer, which parses with the extractors and retries failed loads per the policy.
     */
    public o(Uri uri, m dataSourceFactory, e_2 extractorsFactory, p loadErrorPolicy, String customCacheKey,
            int continueLoadingCheckIntervalBytes, Object tag, Object unused) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        chunkBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public void c(c listener) {
        Thread loader = new Thread(() -> load(listener), "ExtractorMediaSource:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void load(c listener) {
        try (InputStream in = dataSourceFactory.a(uri)) {
            stream = in;
            if (released) {
                return;
            }
            listener.a(3);
            byte[] chunk = new byte[chunkBytes];
            while (in.read(chunk) != -1) {
                if (released) {
                    return;
                }
            }
            listener.a(4);
        } catch (IOException e) {
            if (!released) {
                listener.b(e);
            }
        }
    }

    @Override
    public void d() {
        released = true;
        InputStream in = stream;
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
                // The loader stops either way.
            }
        }
    }
}
