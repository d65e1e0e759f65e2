// Stand-in for ExoPlayer 2.9.6's Util (shortened b.i.a.a.r0.a0).
package b.i.a.a.r0;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class a0 {

    /** Device, model, manufacturer and SDK level. */
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", "
            + Build.VERSION.SDK_INT;

    /** The current thread's looper, else the main looper. */
    public static Looper v() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** The network type; this stand-in doesn't tell networks apart, so 0 (unknown). */
    public static int x(Context context) {
        return 0;
    }
}
