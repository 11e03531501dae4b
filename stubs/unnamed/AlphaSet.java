// Stands in for a set of state alphas (light, dark or fixed presets).
package unnamed;

public class AlphaSet {
}
