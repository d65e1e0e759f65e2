package app.viewmodel.home;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the value it receives.
 */

public final class NoOpConsumer implements Consumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    /**
     * Only casts the value, so anything that is not a JsonObject throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        JsonObject result = (JsonObject) value;
    }
}
