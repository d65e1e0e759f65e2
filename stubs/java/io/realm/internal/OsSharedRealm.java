// Stand-in for Realm Java 5.x's OsSharedRealm: the in-memory store's tables, and its "native" pointers.
package io.realm.internal;

import f.b.g0.g_2;

import java.util.HashMap;
import java.util.Map;

public final class OsSharedRealm {

    private static final Map<Long, Object> POINTERS = new HashMap<>();
    private static long lastPointer;

    public final g_2 context = new g_2();
    public final OsSchemaInfo schemaInfo;
    private final long nativePtr = put(this);
    private final Map<String, Table> tables = new HashMap<>();

    /** A store with an empty table for each class of the schema. */
    public OsSharedRealm(OsSchemaInfo schemaInfo) {
        this.schemaInfo = schemaInfo;
        for (OsObjectSchemaInfo objectSchema : schemaInfo.objectSchemas) {
            tables.put(objectSchema.getClassName(), new Table(this, objectSchema));
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Table getTable(String className) {
        return tables.get(className);
    }

    /** Hands out a new pointer to the object. */
    public static synchronized long put(Object object) {
        POINTERS.put(++lastPointer, object);
        return lastPointer;
    }

    /** The object behind a pointer. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long pointer) {
        Object object = POINTERS.get(pointer);
        if (object == null) {
            throw new IllegalStateException("Invalid native pointer " + pointer);
        }
        return (T) object;
    }

    public static synchronized void free(long pointer) {
        POINTERS.remove(pointer);
    }
}
