// Stands in for an animation's value/vector converter.
package unnamed;

public interface ValueConverter {
}
