/*
 * Exercises two serialization helpers. JsonList renders its items as the same JSON array through
 * toJsonDefault, toString and writeJson. ProtoUtil hashes longs, checks for null and merges two
 * messages of one concrete class into a new instance of that class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JsonAndProtoTest {

    @Test
    public void jsonListWritesItsItemsAsJson() throws Exception {
        JsonList list = new JsonList();
        assertEquals("[]", list.toString());
        list.add("say \"hi\"\n");
        list.add(1);
        list.add(null);
        list.add(true);
        list.add(Map.of("k", List.of(2.5)));
        // Quotes and the newline are escaped, null and booleans are written bare, and the nested
        // map and list are written recursively.
        String expected = "[\"say \\\"hi\\\"\\n\",1,null,true,{\"k\":[2.5]}]";
        assertEquals(expected, list.toJsonDefault());
        assertEquals(expected, list.toString());
        StringBuilder out = new StringBuilder();
        list.writeJson(out);
        assertEquals(expected, out.toString());
    }

    /**
     * newInstance lets mergeMessage build a result of the same class as its inputs.
     */
    static class Note extends LiteMessage {
        @Override
        protected LiteMessage newInstance() {
            return new Note();
        }
    }

    static class Other extends LiteMessage {
        @Override
        protected LiteMessage newInstance() {
            return new Other();
        }
    }

    @Test
    public void protoHelpersHashAndMergeMessagesOfOneType() {
        // Both 32-bit halves of this value are 1, and the expected hash of 0 shows that they
        // cancel.
        assertEquals(0, ProtoUtil.hashLong(0x100000001L));
        assertThrows("missing", NullPointerException.class, () -> ProtoUtil.checkNotNull(null, "missing"));

        Note first = new Note();
        first.fields.put(1, "x");
        first.fields.put(2, List.of("p"));
        Note second = new Note();
        second.fields.put(1, "y");
        second.fields.put(2, List.of("q"));
        // The scalar field 1 takes the second message's value and the list field 2 is
        // concatenated, while the first message keeps its own value.
        LiteMessage merged = ProtoUtil.mergeMessage(first, second);
        assertEquals(Note.class, merged.getClass());
        assertEquals("y", merged.fields.get(1));
        assertEquals(List.of("p", "q"), merged.fields.get(2));
        assertEquals("x", first.fields.get(1));
        // Messages of different classes are refused.
        assertThrows(IllegalArgumentException.class, () -> ProtoUtil.mergeMessage(first, new Other()));
    }
}
