// Stand-in for Realm Java 5.x's ProxyState (shortened f.b.o): a proxy's realm and row.
package f.b;

public final class o<E> {
    /** Set while the proxy's constructor runs; e0() clears it. */
    public boolean b = true;
    /** The row the proxy reads and writes. */
    public f.b.g0.o c;
    /** The Realm the proxy belongs to. */
    public a e;
    /** Whether writes made during construction go to the row as default values. */
    public boolean f;

    /** The model is the proxy itself; nothing here needs to keep it. */
    public o(E model) {
    }
}
