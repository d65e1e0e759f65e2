// Stand-in for Realm Java 5.x's io.realm.Realm: the logic is in f.b.p, the same class under its shortened name.
package io.realm;

import f.b.p;

public class Realm extends p {

    /** The body of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** A new instance on the one process-wide in-memory store; close it when done. */
    public static Realm getDefaultInstance() {
        return new Realm();
    }
}
