// Stand-in for Realm Java 5.x's OsObjectSchemaInfo: one class's properties; a column's index is its position.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public final class OsObjectSchemaInfo {

    /** Native pointer. */
    public final long c;
    private final String className;
    private final List<Property> properties = new ArrayList<>();

    /** A new, empty class schema; the second argument (null from e0) is not used here. */
    public OsObjectSchemaInfo(String className, String unused) {
        this.className = className;
        c = OsSharedRealm.put(this);
    }

    /** A handle on the schema behind the pointer. */
    public OsObjectSchemaInfo(long nativePtr) {
        className = null;
        c = nativePtr;
    }

    public static void nativeAddProperties(long ptr, long[] persistedPropertyPtrs, long[] computedPropertyPtrs) {
        OsObjectSchemaInfo schema = OsSharedRealm.get(ptr);
        for (long propertyPtr : persistedPropertyPtrs) {
            schema.properties.add(OsSharedRealm.<Property>get(propertyPtr));
        }
    }

    public static long nativeGetMaxColumnIndex(long ptr) {
        return OsSharedRealm.<OsObjectSchemaInfo>get(ptr).properties.size() - 1;
    }

    public String getClassName() {
        return target().className;
    }

    public long getColumnIndex(String propertyName) {
        List<Property> list = target().properties;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(propertyName)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Property '" + propertyName + "' is not in class " + getClassName() + ".");
    }

    /** Column of the primary key, or -1. */
    int primaryKeyIndex() {
        List<Property> list = target().properties;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    private OsObjectSchemaInfo target() {
        return OsSharedRealm.get(c);
    }
}
