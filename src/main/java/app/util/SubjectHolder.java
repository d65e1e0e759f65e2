package app.util;

import io.realm.Realm;

/**
 * Holds a shared Realm instance that is created when the holder is constructed.
 */

public class SubjectHolder {

    public static SubjectHolder instance;


    public static Realm realm;

    /**
     * Each construction replaces the static realm, so earlier holders of the old one stop
     * sharing it.
     */
    public SubjectHolder() {
        realm = Realm.getDefaultInstance();
    }

}
