/*
 * LambdaDispatcher is one function object whose integer index selects its behaviour. The tests
 * call invoke directly, or pass the object to library builders such as Json configuration and
 * descriptor building, and then check each index's effect. The covered behaviours are decoding
 * responses, setting JSON options, adding JSON element descriptors, looking up serializers by
 * name, filling Koin modules and mapping consent purposes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import se.synenia.prenly.domain.consentmanagement.PrenlyCmp;
import se.synenia.prenly.domain.model.Article;
import se.synenia.prenly.domain.model.BundleResponse;
import se.synenia.prenly.domain.model.SupportCodeResponse;

@RunWith(RobolectricTestRunner.class)
public class LambdaDispatcherTest {
    /**
     * A fresh dispatcher is made for each call, so no state carries over between cases.
     */
    private static Object run(int index, Object arg) {
        return new LambdaDispatcher(index).invoke(arg);
    }

    /**
     * The dispatcher serves as the builder block of Json based on Json.Default, and the resulting
     * configuration exposes the flags it set.
     */
    private static JsonConfiguration cfg(int index) {
        return JsonKt.Json(Json.Default, new LambdaDispatcher(index)).getConfiguration();
    }

    @Test
    public void decodesResponses() {
        assertEquals(new SupportCodeResponse("A"), run(27, new SuccessResponse("{\"supportCode\":\"A\"}")));
        assertEquals(List.of(new Article("a", "N")), run(28, new SuccessResponse("[{\"id\":\"a\",\"title\":\"N\"}]")));
        assertEquals(new BundleResponse("b", List.of("t1")), run(-1, new SuccessResponse("{\"id\":\"b\",\"titleIds\":[\"t1\"]}")));
        for (int index : new int[] {27, 28, 29}) {
            // A null response body makes each decoding index throw instead of returning null.
            assertThrows(NullPointerException.class, () -> run(index, new SuccessResponse(null)));
        }
        // invoke casts its argument to the response type, so a raw string fails.
        assertThrows(ClassCastException.class, () -> run(27, "{}"));
    }

    @Test
    public void configuresJson() {
        for (int index : new int[] {1, 2, 5, 6, 8}) {
            assertTrue(cfg(index).getIgnoreUnknownKeys());
        }
        assertTrue(cfg(2).getEncodeDefaults() && cfg(8).getEncodeDefaults() && cfg(5).getCoerceInputValues() && cfg(6).isLenient());
        // Index 9 installs the shared module held by JsonSettingsProvider, so the identical
        // instance is expected.
        assertSame(JsonSettingsProvider.INSTANCE.getValue(), JsonKt.Json(Json.Default, new LambdaDispatcher(9)).getSerializersModule());
        assertFalse(cfg(13).getExplicitNulls());
        // Index 3 turns an exception into JSON text that carries its message under "error".
        assertTrue(((String) run(3, new IllegalStateException("boom"))).contains("\"error\":\"boom\""));
    }

    @Test
    public void buildsElementDescriptor() {
        // Used as the builder of a sealed descriptor, index 4 must add elements whose serial names
        // match, in order, the first five of the library's JsonElement descriptor.
        SerialDescriptor built = SerialDescriptorsKt.buildSerialDescriptor("e", PolymorphicKind.SEALED.INSTANCE,
                new SerialDescriptor[0], new LambdaDispatcher(4));
        SerialDescriptor real = JsonElement.Companion.serializer().getDescriptor();
        for (int i = 0; i < 5; i++) {
            assertEquals(real.getElementDescriptor(i).getSerialName(), built.getElementDescriptor(i).getSerialName());
        }
    }

    @Test
    public void looksUpSerializers() {
        // Index 15 maps a type name to a serializer and returns null for names it does not handle.
        // Index 7 also returns null for an unknown name but non-null for null, and index 11 falls
        // back to the JsonElement serializer.
        assertSame(ExternalAudio.Companion.serializer(), run(15, "Podcast"));
        assertNull(run(15, "Article"));
        assertNull(run(7, "Unknown"));
        assertNotNull(run(7, null));
        assertSame(JsonElement.Companion.serializer(), run(11, "Unknown"));
    }

    @Test
    public void definesKoinModules() {
        // Indices 19, 20 and 21 add 10, 1 and 2 definitions to the module they receive, and each
        // returns that same module.
        int[] singles = {10, 1, 2};
        for (int i = 0; i < 3; i++) {
            Module module = new Module(false);
            assertSame(module, run(19 + i, module));
            assertEquals(singles[i], module.getMappings().size());
        }
    }

    @Test
    public void mapsPurposesAndEscapesMember() {
        Object purposes = new PrenlyCmp.Config.PrenlyPurposes(true, false);
        // Indices 22 to 24 turn the two flags into a name-to-flag map, the set of enabled names
        // and those names as text, which here is only "statistics".
        assertEquals(Map.of("statistics", true, "marketing", false), run(22, purposes));
        assertEquals(Set.of("statistics"), run(23, purposes));
        assertEquals("statistics", run(24, purposes));
        // Index 18 writes a map entry as a JSON member and escapes the quote in its key.
        assertEquals("\"a\\\"b\":1", run(18, Map.entry("a\"b", JsonElementKt.JsonPrimitive(1))));
    }
}
