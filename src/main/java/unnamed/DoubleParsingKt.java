/*
 * Parses a string to a Double only when it matches FloatLiteralPattern. It returns null for text
 * that does not match, or when Double.parseDouble throws NumberFormatException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DoubleParsingKt extends StringConversions {

    public static Double parseDoubleOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            if (FloatLiteralPattern.value.matches(str)) {
                return Double.parseDouble(str);
            }
        } catch (NumberFormatException ignored) {
            return null;
        }
        return null;
    }
}
