package app.viewmodel.home;

import b.i.d.s;

import f.a.r.b_2;

/**
 * Consumer that ignores the value it receives.
 */

public final class NoOpConsumer implements b_2 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    /**
     * Only casts the value, so anything that is not an s throws ClassCastException.
     */
    @Override
    public final void f(Object value) {
        s result = (s) value;
    }
}
