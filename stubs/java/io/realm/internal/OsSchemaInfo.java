// Stand-in for Realm Java 5.x's OsSchemaInfo: the schemas of all model classes.
package io.realm.internal;

import java.util.Arrays;
import java.util.List;

public final class OsSchemaInfo {

    /** Native pointer. */
    public final long c = OsSharedRealm.put(this);
    final List<OsObjectSchemaInfo> objectSchemas;

    public OsSchemaInfo(OsObjectSchemaInfo... objectSchemas) {
        this.objectSchemas = Arrays.asList(objectSchemas);
    }

    /** Pointer to the named class's schema. */
    public static long nativeGetObjectSchemaInfo(long schemaPtr, String className) {
        OsSchemaInfo schema = OsSharedRealm.get(schemaPtr);
        for (OsObjectSchemaInfo objectSchema : schema.objectSchemas) {
            if (objectSchema.getClassName().equals(className)) {
                return objectSchema.c;
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' is not in the schema.");
    }
}
