/*
 * Adds a saveState method, which returns the Bundle to store, to the saved-state provider
 * contract.
 */
package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

public interface Saveable extends SavedStateRegistry.SavedStateProvider {

    Bundle saveState();
}
