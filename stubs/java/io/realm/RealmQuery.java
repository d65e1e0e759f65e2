// Stand-in for Realm Java 5.x's RealmQuery: a query with no conditions, on one model's table.
package io.realm;

import f.b.p;
import f.b.w;

public class RealmQuery<E extends w> {

    private final p realm;
    private final Class<E> clazz;

    public RealmQuery(p realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The managed proxy on the first stored row, or null when the table is empty. */
    public E findFirst() {
        realm.a();
        return realm.k.c(clazz).size() == 0 ? null : realm.k.get(realm, clazz, 0);
    }
}
