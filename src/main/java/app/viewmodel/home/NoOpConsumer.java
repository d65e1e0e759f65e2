package app.viewmodel.home;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the value it receives.
 */

public final class NoOpConsumer implements Consumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public final void accept(Object value) {
    }
}
