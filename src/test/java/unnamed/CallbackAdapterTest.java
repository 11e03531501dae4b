/*
 * Exercises CallbackAdapter through the helper v, where the constructor number selects one of many
 * behaviours. One case runs the transport context variants against an in-memory SQLite database.
 * Another feeds Title lists, sets and ids through the mapping variants. The last sends errors to
 * the handler variants and compares the Robolectric log they leave.
 */
package unnamed;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import io.reactivex.rxjava3.core.Observable;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import se.synenia.media.reader.billing.model.PurchaseResult;
import se.synenia.prenly.domain.model.Title;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

    @Test
    public void transportStoreQueries() {
        // A null path gives an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name, priority, extras)");
        db.execSQL("CREATE TABLE events (context_id)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?), (2, 'log', 1, NULL), (3, 'idle', 0, NULL)",
                new Object[] {Base64.encodeToString("x".getBytes(), 0)});
        // Contexts 1 and 2 have events and context 3 has none; variant 1 returns two contexts,
        // leaving out the one without events.
        db.execSQL("INSERT INTO events VALUES (1), (1), (2)");
        List<ch> contexts = (List<ch>) v(1).apply(db);
        Map<String, ch> byName = new HashMap<>();
        contexts.forEach(c -> byName.put(c.backendName, c));
        assertEquals(2, contexts.size());
        ch cct = byName.get("cct");
        assertEquals("x HIGHEST", new String(cct.extras) + " " + cct.priority);
        assertNull(byName.get("log").extras);
        // Variant 2 reports whether the cursor has a row.
        assertEquals(true, v(2).apply(db.rawQuery("SELECT 1", null)));
        assertEquals(false, v(2).apply(db.rawQuery("SELECT 1 WHERE 0", null)));
        assertTrue(((ch) v(26).N(null)).extras == null && ((ch) v(0).N(null)).extras != null);
    }

    @Test
    public void titleMappingsAndValueChecks() {
        Title a = new Title(1, "A", true, true), b = new Title(2, "B", true, true);
        // Variant 15 keys titles by id.
        assertEquals(Map.of(1, a, 2, b), v(15).apply(List.of(a, b)));
        Observable.create(e -> v(0).subscribe(e)).test().assertResult(List.of(a, b));
        // Ids without a known title, here 9, are dropped.
        assertEquals(Set.of(b), v(14).apply(Set.of(2, 9)));
        assertEquals(Set.of(1, 2), v(16).apply(Set.of(a, b)));
        // Variant 3 keeps the order of the ids it is given, again skipping 9.
        assertEquals(List.of(b, a), v(3).apply(List.of(2, 9, 1)));
        assertTrue(v(7).c(0) && !v(7).c(-1) && !v(0).c(0) && v(0).c(1));
        List<Object> into = new ArrayList<>(List.of(1));
        // Variant 0 with two arguments appends the second list to the first.
        v(0).apply(into, List.of(2));
        assertEquals(List.of(1, 2), into);
    }

    @Test
    public void errorHandlersReachTheirTargets() {
        Exception error = new Exception("x");
        for (int n : new int[] {4, 5, 6, 11, 0, 8}) {
            // Variant 8 is given a PurchaseResult, and every other variant gets the same
            // exception.
            v(n).accept(n == 8 ? new PurchaseResult(false) : error);
        }
        v(0).onEndOfText();
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogs().forEach(i -> log.append(i.tag + " " + i.msg + "\n"));
        // The shared suffix is a space, the exception's text, a newline and the tag of the next
        // log line.
        String e = " " + error + "\nStartPageActivity ";
        assertTrue(log.toString().endsWith("SnackBarHelper onSnackBarError" + e + "onLoadError" + e + "onUpdateError" + e
                + "onSyncError " + error + "\nTitleManagerImpl onTitlesError" + e
                + "onPurchaseResult not purchased\nSlideshowFragment onSlideshowTextEnd\n"));
        // Variant 8 casts its argument to PurchaseResult, so passing an exception fails.
        assertThrows(ClassCastException.class, () -> v(8).accept(error));
        assertThrows(ClassCastException.class, () -> v(3).apply("x"));
        assertThrows(IllegalStateException.class, () -> CallbackAdapter.VARIANT_20.get());
    }

    private static CallbackAdapter v(int n) {
        return new CallbackAdapter(n);
    }
}
