// Stand-in for Realm Java 5.x's RealmSchema with the app's generated module: the one model ConfigUrl (proxy e0).
package io.realm;

import com.sollelio.classicmoviesfree.model.ConfigUrl;

import f.b.a;
import f.b.e0;
import f.b.g0.c_2;
import f.b.g0.m;
import f.b.h_2;
import f.b.p;
import f.b.w;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

public final class RealmSchema {

    /** The process-wide store, made once from the proxies' schemas. */
    private static final OsSharedRealm STORE = new OsSharedRealm(new OsSchemaInfo(e0.schemaInfo));

    private final e0.ConfigUrlColumnInfo configUrlColumns = e0.createColumnInfo(STORE.schemaInfo);

    /** getTable. */
    public Table c(Class<?> clazz) {
        return STORE.getTable(className(clazz));
    }

    /** getColumnInfo. */
    public c_2 a(Class<?> clazz) {
        className(clazz);
        return configUrlColumns;
    }

    /** The managed proxy on the given row, made with the object context as Realm does. */
    <E extends w> E get(p realm, Class<E> clazz, long rowIndex) {
        Table table = c(clazz);
        a.c_2 context = a.j.get();
        try {
            context.a = realm;
            context.b = UncheckedRow.a(table.d, table, rowIndex);
            context.c = a(clazz);
            context.d = false;
            context.e = Collections.emptyList();
            return clazz.cast(new e0());
        } finally {
            context.a();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends w> E copyOrUpdate(p realm, E object, h_2... flags) {
        Set<h_2> flagSet = EnumSet.noneOf(h_2.class);
        Collections.addAll(flagSet, flags);
        return (E) e0.copyOrUpdate(realm, (e0.ConfigUrlColumnInfo) a(object.getClass()), (ConfigUrl) object, true,
                new HashMap<w, m>(), flagSet);
    }

    private static String className(Class<?> clazz) {
        if (!ConfigUrl.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm.");
        }
        return "ConfigUrl";
    }
}
