// Stands in for the Kotlin library's string-to-number conversion functions' base class (lost name).
package unnamed;

public abstract class StringConversions {
}
