// Stand-in for Realm Java 5.x's RealmConfiguration: only the default realm's name (no file is written).
package io.realm;

public final class RealmConfiguration {

    public static final RealmConfiguration DEFAULT = new RealmConfiguration("default.realm");

    /** The realm's path; realms with the same path share their data. */
    public final String c;

    private RealmConfiguration(String path) {
        c = path;
    }
}
