// Stand-in for ExoPlayer 2.9.6's DefaultDataSourceFactory (shortened b.i.a.a.q0.m): opens a Uri, over HTTP(S)
// with the User-Agent header, or through java.net.URL for file: and the like.
package b.i.a.a.q0;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public class m {

    private final String userAgent;

    public m(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    /** Opens uri; an HTTP answer other than 2xx is an IOException. */
    public InputStream a(Uri uri) throws IOException {
        URLConnection connection = new java.net.URL(uri.toString()).openConnection();
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            http.setRequestProperty("User-Agent", userAgent);
            int code = http.getResponseCode();
            if (code < 200 || code > 299) {
                http.disconnect();
                throw new IOException("Response code: " + code + " for " + uri);
            }
        }
        return connection.getInputStream();
    }
}
