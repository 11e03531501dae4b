// Stands in for the receiver of a disposable effect.
package unnamed;

public class EffectScope {
}
