// Stand-in for Realm Java 5.x's Realm (shortened f.b.p; io.realm.Realm extends it): an in-memory store.
package f.b;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmSchema;

public class p extends a {

    /** The models' tables and column indices. */
    public final RealmSchema k = new RealmSchema();

    protected p() {
        super(RealmConfiguration.DEFAULT);
    }

    /** Runs the transaction with this realm; writes are kept as made (no rollback on failure). */
    public void executeTransaction(Realm.Transaction transaction) {
        a();
        transaction.execute((Realm) this);
    }

    /** Stores the object, overwriting the row with its primary key; returns the managed proxy. */
    public <E extends w> E copyOrUpdate(E object, h_2... flags) {
        a();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return k.copyOrUpdate(this, object, flags);
    }

    public <E extends w> RealmQuery<E> where(Class<E> clazz) {
        a();
        return new RealmQuery<>(this, clazz);
    }
}
