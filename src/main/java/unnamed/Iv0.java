package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A kotlinx.coroutines Flow.
 */
public interface Iv0<T> extends Flow<T> {
}
