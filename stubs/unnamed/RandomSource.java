// Stands in for the Kotlin library's platform random base (lost name): bounded draws and the java.util.Random behind them.
package unnamed;

import java.util.Random;

public abstract class RandomSource {
    public abstract int nextInt2(int bound);

    public abstract Random getRandom();
}
