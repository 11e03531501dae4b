// Stands in for the compiler-outlined string builder start "prefix + number + suffix".
package unnamed;

public final class BuilderOutlines {
    public static StringBuilder builderWithNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
