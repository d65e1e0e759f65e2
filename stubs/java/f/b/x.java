// Stand-in for Realm Java 5.x's RealmObject (shortened f.b.x; io.realm.RealmObject extends it).
package f.b;

import f.b.g0.m;

/** Base of Realm model classes. No instance fields, so Gson sees only the model's own fields. */
public abstract class x implements w {

    /**
     * An unmanaged object is valid when not null; a managed one while it has a row and its Realm is
     * open.
     */
    public static <E extends w> boolean isValid(E object) {
        if (object instanceof m) {
            o<?> state = ((m) object).a();
            return state.e != null && !state.e.isClosed() && state.c != null;
        }
        return object != null;
    }
}
