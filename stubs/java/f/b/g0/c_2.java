// Stand-in for Realm Java 5.x's ColumnInfo (shortened f.b.g0.c_2): a model's column indices.
package f.b.g0;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class c_2 {

    /** The column count only sized a lookup map in Realm; nothing here needs it. */
    protected c_2(int columnCount) {
    }

    /** The column index of the property; the Java name is the same as the stored one here. */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnIndex(internalName);
    }

    /** Copies every index from src to dst. */
    protected abstract void b(c_2 src, c_2 dst);
}
