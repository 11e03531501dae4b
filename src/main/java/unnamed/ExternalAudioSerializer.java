/*
 * Converts ExternalAudio values to and from any kotlinx.serialization format as a structure of
 * seven fields. The static block builds one shared descriptor. childSerializers, deserialize and
 * serialize all address the fields by the same indices 0 to 6, so a field that is added or moved
 * must be changed in all of them. Reading takes fields in whatever order the decoder yields them
 * and records which ones it saw in a bit mask that goes to the ExternalAudio constructor.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class ExternalAudioSerializer implements GeneratedSerializer {

    /**
     * Created first in the static block because the descriptor is built with this instance.
     */
    public static final ExternalAudioSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ExternalAudioSerializer();

        // The count 7 must equal the number of addElement calls; each element's position here is
        // its index everywhere else.
        var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ExternalAudio", INSTANCE, 7);
        // The false argument marks every element as not optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("mediaUri", false);
        pluginGeneratedSerialDescriptor.addElement("artUri", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("auxiliaryData", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {

        // Only slot 6 of the model's own serializer array, for auxiliaryData, is used here and in
        // both codec methods.
        var serializers = ExternalAudio.serializers;
        var stringSerializer = StringSerializer.INSTANCE;
        var nullableArtUri = BuiltinSerializersKt.getNullable(stringSerializer);
        var nullableAuxData = BuiltinSerializersKt.getNullable(serializers[6]);

        // The order must match the descriptor: UriSerializer handles mediaUri, slots 2 and 6 also
        // accept null, and slot 5 is the long duration.
        return new KSerializer[]{
                stringSerializer,
                UriSerializer.INSTANCE,
                nullableArtUri,
                stringSerializer,
                stringSerializer,
                LongSerializer.INSTANCE,
                nullableAuxData
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;

        var cd = decoder.beginStructure(serialDescriptor);
        var serializers = ExternalAudio.serializers;
        // Bit i is set when element i is read; id, mediaUri, title, subtitle and duration without
        // artUri and auxiliaryData gives 1+2+8+16+32 = 59.
        var $mask0 = 0;
        var decoding = true;

        AuxiliaryData auxData = null;
        String id = null;
        // A field that is absent from the input keeps its starting value: null, or 0 for duration.
        long duration = 0L;
        Uri mediaUri = null;
        String subtitle = null;
        String title = null;
        String artUri = null;

        while (decoding) {
            // Formats such as JSON may deliver keys in any order, so the loop asks for the next
            // index instead of reading 0 to 6 in sequence; -1 ends the structure.
            int index = cd.decodeElementIndex(serialDescriptor);
            switch (index) {
                case 0:
                    id = cd.decodeStringElement(serialDescriptor, 0);
                    $mask0 |= 1;
                    continue;
                case 1:
                    mediaUri = (Uri) cd.decodeSerializableElement(serialDescriptor, 1, UriSerializer.INSTANCE, mediaUri);
                    $mask0 |= 2;
                    continue;
                case 2:
                    artUri = (String) cd.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, artUri);
                    $mask0 |= 4;
                    continue;
                case 3:
                    title = cd.decodeStringElement(serialDescriptor, 3);
                    $mask0 |= 8;
                    continue;
                case 4:
                    subtitle = cd.decodeStringElement(serialDescriptor, 4);
                    $mask0 |= 16;
                    continue;
                case 5:
                    duration = cd.decodeLongElement(serialDescriptor, 5);
                    $mask0 |= 32;
                    continue;
                case 6:
                    auxData = (AuxiliaryData) cd.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], auxData);
                    $mask0 |= 64;
                    continue;
                case -1:
                    decoding = false;
                    continue;
                // Any index outside 0 to 6 other than -1 aborts decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        cd.endStructure(serialDescriptor);

        // The mask is passed first so the constructor can tell decoded fields from absent ones.
        return new ExternalAudio(
                $mask0, id, mediaUri, artUri, title, subtitle, duration, auxData
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        var externalAudio = (ExternalAudio) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(externalAudio, "value");
        var sd = descriptor;
        var serializers = ExternalAudio.serializers;

        // Writes all seven fields in index order, and the nullable encoders take artUri and
        // auxiliaryData when they are null.
        var cd = encoder.beginStructure(sd);

        cd.encodeStringElement(sd, 0, externalAudio.id);
        cd.encodeSerializableElement(sd, 1, UriSerializer.INSTANCE, externalAudio.mediaUri);
        cd.encodeNullableSerializableElement(sd, 2, StringSerializer.INSTANCE, externalAudio.artUri);
        cd.encodeStringElement(sd, 3, externalAudio.title);
        cd.encodeStringElement(sd, 4, externalAudio.subtitle);
        cd.encodeLongElement(sd, 5, externalAudio.duration);
        cd.encodeNullableSerializableElement(sd, 6, serializers[6], externalAudio.auxiliaryData);

        cd.endStructure(sd);
    }

    /**
     * No type-argument serializers are supplied, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
