// Stand-in for Realm Java 5.x's Property: a persisted property of a class schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public final class Property {

    private static final int NULLABLE = 64;

    final String name;
    final boolean primaryKey;

    private Property(String name, boolean primaryKey) {
        this.name = name;
        this.primaryKey = primaryKey;
    }

    /** The type code of a column type; type checks are not made here. */
    public static int a(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? 0 : NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        return OsSharedRealm.put(new Property(name, isPrimary));
    }
}
