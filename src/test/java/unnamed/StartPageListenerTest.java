/*
 * StartPageListener is built with an event number that picks which StartPageActivity handler
 * receives the accepted value. The test checks each handler's effect on the activity's views. It
 * also checks that values of the wrong type fail the listener's cast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import se.synenia.media.reader.R;
import se.synenia.media.reader.activity.StartPageActivity;
import se.synenia.media.reader.screens.startpage.effects.ShowFavoritesEffect;
import se.synenia.prenly.domain.model.Issue;
import se.synenia.prenly.domain.model.IssueInfo;
import se.synenia.prenly.domain.model.Title;

@RunWith(RobolectricTestRunner.class)
public class StartPageListenerTest {
    private final StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void accept(int event, Object value) {
        new StartPageListener(activity, event).accept(value);
    }

    @Test
    public void eachEventReachesItsHandler() {
        // Events 1, 3 and 5 write to the message view; event 1 shows an integer as text and event
        // 5 shows null as "null".
        accept(1, 42);
        assertEquals("42", text(R.id.start_page_message));
        accept(3, "saved");
        assertEquals("saved", text(R.id.start_page_message));
        accept(5, null);
        assertEquals("null", text(R.id.start_page_message));

        // Event 4 lists the favourite titles' names, joined by commas.
        accept(4, new ShowFavoritesEffect(Arrays.asList(new Title(1, "Daily", true, false),
                new Title(2, "Weekly", true, true))));
        assertEquals("Favourites: Daily, Weekly", text(R.id.start_page_favorites));

        IssueInfo info = new IssueInfo("7", "p", "Sunday", "2024-01-07", "");
        // The message uses the issue's name from its info.
        new StartPageListener(activity, 1).onIssueReady(info.getIdentifier(), new Issue(info, List.of()), 1, 2, 3);
        assertEquals("Sunday is ready to read", text(R.id.start_page_message));
    }

    @Test
    public void wrongEventTypeThrowsClassCastException() {
        // Each listed event casts its value to a type that a string is not.
        for (int event : new int[] {0, 2, 4, 5, 6, 7}) {
            assertThrows(ClassCastException.class, () -> accept(event, "wrong"));
        }
    }
}
