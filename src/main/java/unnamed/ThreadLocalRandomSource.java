/*
 * Random source backed by the calling thread's ThreadLocalRandom, so threads draw from separate
 * generators without sharing one.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final int nextInt2(int bound) {
        // Returns 0 up to bound, exclusive; a bound of 0 or less throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, bound);
    }

    @Override
    public final Random getRandom() {
        Random current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
