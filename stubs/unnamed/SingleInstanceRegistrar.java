// Stands in for the string-joining helper the shrinker moved onto a class under a lost name.
package unnamed;

public final class SingleInstanceRegistrar {
    private SingleInstanceRegistrar() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
