/*
 * Shares one IntConfig constant holding 5 as a default value.
 */
package unnamed;

public interface Defaults {
    IntConfig defaultValue = new IntConfig(5);
}
