// Stand-in for Realm Java 5.x's NativeContext (shortened f.b.g0.g_2): nothing native to release here.
package f.b.g0;

public final class g_2 {
}
