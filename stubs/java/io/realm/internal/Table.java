// Stand-in for Realm Java 5.x's Table: one class's rows, kept in memory.
package io.realm.internal;

import f.b.g0.g_2;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Table {

    /** Native pointer. */
    public final long c;
    public final g_2 d;
    public final OsSharedRealm e;
    private final String name;
    private final int primaryKey;
    private final List<Object[]> rows = new ArrayList<>();
    private final List<Long> rowPtrs = new ArrayList<>();

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        d = sharedRealm.context;
        e = sharedRealm;
        name = schema.getClassName();
        primaryKey = schema.primaryKeyIndex();
        c = OsSharedRealm.put(this);
    }

    /** checkImmutable: writes are allowed at any time here. */
    public void a() {
    }

    /** getName. */
    public String h() {
        return name;
    }

    public synchronized long size() {
        return rows.size();
    }

    /** setNull (a default value at construction is written like any other). */
    public void l(long column, long row, boolean isDefault) {
        row(row)[(int) column] = null;
    }

    /** setString. */
    public void m(long column, long row, String value, boolean isDefault) {
        row(row)[(int) column] = value;
    }

    /** Index of the first row whose column holds the value, or -1. */
    public static long nativeFindFirstInt(long tablePtr, long column, long value) {
        return OsSharedRealm.<Table>get(tablePtr).find((int) column, value);
    }

    public static void nativeSetLong(long tablePtr, long column, long row, long value, boolean isDefault) {
        OsSharedRealm.<Table>get(tablePtr).row(row)[(int) column] = value;
    }

    /**
     * Writes the values into the row with their primary key (update) or into a new row; returns
     * the row's pointer.
     */
    public synchronized long createOrUpdate(Object[] values, boolean update) {
        int index = primaryKey < 0 ? -1 : find(primaryKey, values[primaryKey]);
        if (index < 0) {
            Object[] row = values.clone();
            rows.add(row);
            rowPtrs.add(OsSharedRealm.put(row));
            index = rows.size() - 1;
        } else if (update) {
            System.arraycopy(values, 0, rows.get(index), 0, values.length);
        } else {
            throw new RealmException("Primary key value already exists: " + values[primaryKey]);
        }
        return rowPtrs.get(index);
    }

    synchronized Object[] row(long index) {
        return rows.get((int) index);
    }

    synchronized long indexOf(long rowPtr) {
        return rowPtrs.indexOf(rowPtr);
    }

    private synchronized int find(int column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(rows.get(i)[column], value)) {
                return i;
            }
        }
        return -1;
    }
}
