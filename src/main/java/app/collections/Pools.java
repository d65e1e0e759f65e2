package app.collections;

/**
 * Object pools hand their objects out again after a Resetter has emptied them.
 */
public final class Pools {

    private Pools() {
    }

    /**
     * Resets a pooled object before it is reused.
     */
    public interface Resetter {
        void accept(Object o);
    }
}
