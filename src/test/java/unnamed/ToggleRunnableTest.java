/*
 * ToggleRunnable sets a consent toggle's state from its action number; one toggle is driven
 * through a sequence of actions and its state is checked after each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.didomi.sdk.view.mobile.DidomiToggle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToggleRunnableTest {

    @Test
    public void eachActionSetsTheToggleState() {
        DidomiToggle toggle = new DidomiToggle(RuntimeEnvironment.getApplication());
        // Actions 0, 1 and 2 set enabled, disabled and unknown. Action 3 gives enabled after
        // unknown and disabled after enabled, action 9 gives unknown, and action 4 gives enabled.
        int[] actions = {0, 1, 2, 3, 3, 9, 4};
        DidomiToggle.State[] states = {DidomiToggle.State.ENABLED, DidomiToggle.State.DISABLED, DidomiToggle.State.UNKNOWN,
                DidomiToggle.State.ENABLED, DidomiToggle.State.DISABLED, DidomiToggle.State.UNKNOWN, DidomiToggle.State.ENABLED};
        for (int i = 0; i < actions.length; i++) {
            new ToggleRunnable(toggle, actions[i]).run();
            assertEquals("action " + actions[i], states[i], toggle.getState());
        }
    }
}
