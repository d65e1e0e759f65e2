// Stand-in for Realm Java 5.x's RealmObjectProxy (shortened f.b.g0.m), implemented by e0.
package f.b.g0;

import f.b.w;

public interface m extends w {
    /** Takes realm, row and column info from f.b.a.j (called from the model's constructor). */
    void b();

    /** The proxy state. */
    f.b.o<?> a();
}
