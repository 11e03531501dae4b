// Stands in for the font loading strategy helpers: p = equality, F = text (0 Blocking, 1 OptionalLocal, 2 Async).
package unnamed;

public final class Fm1 {
    public static boolean p(int strategy, int other) {
        return strategy == other;
    }

    public static String F(int strategy) {
        switch (strategy) {
            case 0: return "Blocking";
            case 1: return "OptionalLocal";
            case 2: return "Async";
            default: return "Invalid(value=" + strategy + ")";
        }
    }
}
