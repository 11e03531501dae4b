package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A kotlinx.coroutines Flow of true/false values.
 */
public interface SZ0 extends Flow<Boolean> {
}
