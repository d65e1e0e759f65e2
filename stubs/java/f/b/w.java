// Stand-in for Realm Java 5.x's RealmModel (shortened f.b.w): the marker of Realm model classes.
package f.b;

public interface w {
}
