// Stand-in for Realm Java 5.x's Row (shortened f.b.g0.o): one row of a table, by column index.
package f.b.g0;

import io.realm.internal.Table;

public interface o {
    /** getLong. */
    long w(long column);

    /** getString. */
    String y(long column);

    /** getTable. */
    Table j();

    /** getIndex: the row index in its table. */
    long f();

    /** setNull. */
    void n(long column);

    /** setString. */
    void h(long column, String value);

    /** setLong. */
    void C(long column, long value);
}
