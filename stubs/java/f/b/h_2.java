// Stand-in for Realm Java 5.x's ImportFlag (shortened f.b.h_2): options of copyOrUpdate.
package f.b;

public enum h_2 {
    /** Skip columns whose value is unchanged; the in-memory store writes them anyway. */
    CHECK_SAME_VALUES_BEFORE_SET
}
