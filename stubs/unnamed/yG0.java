// Stands in for Firebase transport's priority and its mapping from stored values (lost name).
package unnamed;

public enum yG0 {
    DEFAULT, VERY_LOW, HIGHEST;

    public static yG0 b(int value) {
        // Out-of-range values throw ArrayIndexOutOfBoundsException here; Firebase throws
        // IllegalArgumentException.
        return values()[value];
    }
}
