/*
 * Comparable that rejects a null argument, then returns the comparison of Severity.ERROR with
 * itself, whatever the argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorSeverityComparable implements Comparable {

    @Override
    public final int compareTo(Object other) {
        Intrinsics.checkNotNullParameter((ErrorSeverityComparable) other, "other");
        Severity self = Severity.ERROR;
        return self.compareTo(self);
    }

}
