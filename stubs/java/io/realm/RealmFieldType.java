// Stand-in for Realm Java 5.x's RealmFieldType: the column types ConfigUrl uses.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING
}
