package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the values a stream emits.
 */
public interface EventConsumer extends Consumer<Object> {
}
