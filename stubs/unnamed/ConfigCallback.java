// Stands in for an animation frame's cancel callback; nothing here calls it.
package unnamed;

public final class ConfigCallback {
    public ConfigCallback(AnimationConfig config, int kind) {
    }
}
