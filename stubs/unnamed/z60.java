// Stands in for the Kotlin null check of an expression value (z60.j), as in Intrinsics.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class z60 {
    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
