// Stands in for the coroutine library's shared constants (lost name): no continuations to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SupportFunctions {
    public static final Continuation[] EMPTY_RESUMABLES = new Continuation[0];
}
