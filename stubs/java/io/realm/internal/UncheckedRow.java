// Stand-in for Realm Java 5.x's UncheckedRow: a live view of one stored row.
package io.realm.internal;

import f.b.g0.g_2;
import f.b.g0.o;

public class UncheckedRow implements o {

    private final Table table;
    private final long index;

    /** The row behind a row pointer (as nativeCreateOrUpdate returns). */
    public UncheckedRow(g_2 context, Table table, long nativeRowPtr) {
        this(table, table.indexOf(nativeRowPtr));
    }

    private UncheckedRow(Table table, long index) {
        if (index < 0 || index >= table.size()) {
            throw new IllegalArgumentException("No row " + index + " in " + table.h());
        }
        this.table = table;
        this.index = index;
    }

    /** The row at an index. */
    public static UncheckedRow a(g_2 context, Table table, long index) {
        return new UncheckedRow(table, index);
    }

    @Override
    public long w(long column) {
        return (Long) table.row(index)[(int) column];
    }

    @Override
    public String y(long column) {
        return (String) table.row(index)[(int) column];
    }

    @Override
    public Table j() {
        return table;
    }

    @Override
    public long f() {
        return index;
    }

    @Override
    public void n(long column) {
        table.row(index)[(int) column] = null;
    }

    /**
     * Writes straight into the stored array with no write-transaction check, unlike Realm, which
     * rejects changes to a managed row outside a transaction.
     */
    @Override
    public void h(long column, String value) {
        table.row(index)[(int) column] = value;
    }

    @Override
    public void C(long column, long value) {
        table.row(index)[(int) column] = value;
    }
}
