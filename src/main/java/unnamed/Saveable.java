package unnamed;

import android.os.Bundle;

/**
 * Implementations return their current state packed into a Bundle.
 */
public interface Saveable {

    Bundle saveState();
}
