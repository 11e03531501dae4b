/*
 * Helpers for lite message types: a null check that throws NullPointerException with a given
 * message, a 32-bit hash for longs, and a merge that builds a new message from two messages of the
 * same type. It also exposes a UTF-8 charset and a shared empty byte array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        if (0 + 0 > Integer.MAX_VALUE) {
            try {
                throw InvalidMessageException.create();
            } catch (InvalidMessageException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * XORs the high 32 bits into the low 32 bits and truncates; 0x100000001 becomes 0x100000000,
     * whose int cast is 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    // Merges source into a copy of destination; both must be of the same message type.
    public static LiteMessage mergeMessage(Object destination, Object source) {
        LiteMessage message = (LiteMessage) destination;
        LiteMessageBuilder builder = (LiteMessageBuilder) message.dynamicMethod(MessageMethod.NEW_BUILDER);
        // ensureMutable runs before each mergeInto. The destination is merged first and the source
        // second, and a source of the wrong type throws before it is merged.
        builder.ensureMutable();
        LiteMessageBuilder.mergeInto(builder.instance, message);
        AbstractMessage other = (AbstractMessage) source;
        if (!builder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        LiteMessage otherMessage = (LiteMessage) other;
        builder.ensureMutable();
        LiteMessageBuilder.mergeInto(builder.instance, otherMessage);
        return builder.build();
    }
}
