// Stands in for the lost alias of kotlin.Unit that the lambdas return.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
