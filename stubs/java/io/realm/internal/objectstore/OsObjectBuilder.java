// Stand-in for Realm Java 5.x's OsObjectBuilder: collects one row's values, then writes them to a table.
package io.realm.internal.objectstore;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public final class OsObjectBuilder {

    private OsObjectBuilder() {
    }

    public static long nativeCreateBuilder(long size) {
        return OsSharedRealm.put(new Object[(int) size]);
    }

    public static void nativeAddNull(long builderPtr, long column) {
        values(builderPtr)[(int) column] = null;
    }

    public static void nativeAddInteger(long builderPtr, long column, long value) {
        values(builderPtr)[(int) column] = value;
    }

    public static void nativeAddString(long builderPtr, long column, String value) {
        values(builderPtr)[(int) column] = value;
    }

    /**
     * Writes the values to the row with the same primary key (when updateExisting) or a new row;
     * returns the row pointer. Unchanged values are written too, whatever ignoreSameValues says.
     */
    public static long nativeCreateOrUpdate(long sharedRealmPtr, long tablePtr, long builderPtr,
            boolean updateExisting, boolean ignoreSameValues) {
        return OsSharedRealm.<Table>get(tablePtr).createOrUpdate(values(builderPtr), updateExisting);
    }

    public static void nativeDestroyBuilder(long builderPtr) {
        OsSharedRealm.free(builderPtr);
    }

    private static Object[] values(long builderPtr) {
        return OsSharedRealm.get(builderPtr);
    }
}
