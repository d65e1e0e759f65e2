// Stand-in for Realm Java 5.x's io.realm.RealmObject: the logic is in f.b.x, the same class under its shortened name.
package io.realm;

import f.b.x;

public abstract class RealmObject extends x {
}
