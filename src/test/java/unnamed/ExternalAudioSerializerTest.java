/*
 * Checks the ExternalAudio serializer with the default Json. Every field survives a round trip,
 * and null fields are written as explicit nulls and read back as null. A missing required field
 * fails, and so does an element index outside the descriptor. Robolectric supplies android.net.Uri
 * for the media field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalAudioSerializerTest {
    private final KSerializer serializer = ExternalAudio.Companion.serializer();

    private ExternalAudio roundTrip(ExternalAudio audio) {
        return (ExternalAudio) Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, audio));
    }

    @Test
    public void roundTripsWithAndWithoutNullableFields() {
        ExternalAudio full = roundTrip(new ExternalAudio("e1", Uri.parse("https://a.test/e1.mp3"), "https://a.test/e1.jpg",
                "Title", "Sub", 42L, new AuxiliaryData(Map.of("k", "v"))));
        // Joining the fields with "|" lets one assertion cover all six scalar values.
        assertEquals("e1|https://a.test/e1.mp3|https://a.test/e1.jpg|Title|Sub|42",
                String.join("|", full.id, full.mediaUri.toString(), full.artUri, full.title, full.subtitle, "" + full.duration));
        assertEquals(new AuxiliaryData(Map.of("k", "v")), full.auxiliaryData);

        ExternalAudio bare = new ExternalAudio("e2", Uri.parse("https://a.test/e2.mp3"), null, "T", "S", 0L, null);
        // Json.Default writes explicit nulls, so the key is present with a null value.
        assertTrue(Json.Default.encodeToString(serializer, bare).contains("\"artUri\":null"));
        ExternalAudio decoded = roundTrip(bare);
        assertNull(decoded.artUri);
        assertNull(decoded.auxiliaryData);
    }

    @Test
    public void refusesMissingFieldsAndUnknownIndices() {
        // Every field but title is given, with artUri and auxiliaryData null, and title is still
        // required.
        String noTitle = "{\"id\":\"e3\",\"mediaUri\":\"u\",\"artUri\":null,\"subtitle\":\"S\",\"duration\":1,\"auxiliaryData\":null}";
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, noTitle));

        AbstractDecoder decoder = new AbstractDecoder() {
            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                // ExternalAudio has seven elements, indices 0 to 6, so 7 is out of range on the
                // first read.
                return 7;
            }

            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }
        };
        // The decoder never signals the end, so the failure comes from the bad index.
        assertThrows(UnknownFieldException.class, () -> serializer.deserialize(decoder));
    }
}
