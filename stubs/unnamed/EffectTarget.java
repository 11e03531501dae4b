// Stands in for the object a disposable effect registers with its owner.
package unnamed;

public class EffectTarget {
}
