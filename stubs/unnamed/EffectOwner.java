// Stands in for a disposable effect's owner.
package unnamed;

public class EffectOwner {
}
