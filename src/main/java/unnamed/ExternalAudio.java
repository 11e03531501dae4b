/*
 * Immutable description of an external audio item, with kotlinx.serialization hooks: a companion
 * that returns ExternalAudioSerializer and a table of per-field serializers. Both constructors end
 * in one that checks a seven-bit presence mask, one bit per field. The public constructor passes
 * 127, so the check always passes. A decoder passes the bits for the fields it actually read.
 */
package unnamed;

import android.net.Uri;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ExternalAudio {
    public static final Companion Companion = new Companion();
    /**
     * One slot per field in declaration order; only the seventh slot, auxiliaryData, names a
     * serializer, and the rest are null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, AuxiliaryData.Companion.serializer()};

    public final String id;
    public final Uri mediaUri;
    public final String artUri;
    public final String title;
    public final String subtitle;
    public final long duration;
    public final AuxiliaryData auxiliaryData;

    public ExternalAudio(String id, Uri mediaUri, String artUri, String title, String subtitle, long duration, AuxiliaryData auxiliaryData) {
        // 127 is binary 1111111, meaning all seven field bits are set.
        this(127, id, mediaUri, artUri, title, subtitle, duration, auxiliaryData);
    }

    public ExternalAudio(int seen, String id, Uri mediaUri, String artUri, String title, String subtitle, long duration, AuxiliaryData auxiliaryData) {
        // For example, seen = 63 lacks bit 64 (auxiliaryData): 63 & 127 = 63, so the missing-field
        // exception is thrown for that field.
        if ((seen & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, ExternalAudioSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.mediaUri = mediaUri;
        this.artUri = artUri;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.auxiliaryData = auxiliaryData;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ExternalAudioSerializer.INSTANCE;
        }
    }
}
