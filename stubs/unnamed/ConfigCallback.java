// Stands in for an animation frame's cancel callback: stops the run.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigCallback implements Function0<Unit> {
    private final AnimationConfig config;

    public ConfigCallback(AnimationConfig config, int kind) {
        this.config = config;
    }

    @Override
    public Unit invoke() {
        config.running = false;
        return Unit.INSTANCE;
    }
}
