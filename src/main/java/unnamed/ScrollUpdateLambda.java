/*
 * One-argument callback that starts an animation step toward a numeric target. Each call reads the
 * source state's converter and current value and builds a fresh AnimationFrame. It hands that
 * frame to NodeUtils.stepAnimation together with the threshold, source, config and next callback.
 * It then publishes the frame through the shared ObjectRef, so other code holding that ref sees
 * the latest frame.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ScrollUpdateLambda extends Lambda implements Function1 {
    public final Ref.ObjectRef holder;
    public final Object key;
    public final AnimationState source;
    public final AnimSpec transform;
    public final AnimationConfig config;
    public final float threshold;
    public final Function1 next;

    public ScrollUpdateLambda(Ref.ObjectRef holder,
                            Object key,
                            AnimationState source,
                            AnimSpec transform,
                            AnimationConfig config,
                            float threshold,
                            Function1 next) {
        super(1);
        this.holder = holder;
        this.key = key;
        this.source = source;
        this.transform = transform;
        this.config = config;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public Object invoke(Object x) {
        // Input that is not a Number throws ClassCastException; fractional values are truncated,
        // so 2.7 becomes 2.
        long targetValue = ((Number) x).longValue();

        AnimationState src = this.source;
        ValueConverter converter = src.typeConverter();
        Object initialValue = src.currentValue();

        AnimationConfig config = this.config;
        // The config is wrapped with 0 as the second argument and passed in the slot where the
        // frame takes its initial velocity.
        ConfigCallback initialVelocity = new ConfigCallback(config, 0);

        Object key = this.key;
        AnimSpec transform = this.transform;

        // Build the animation frame from the current state
        AnimationFrame animation = new AnimationFrame(key, converter, transform, targetValue, initialValue, targetValue, initialVelocity);

        NodeUtils.stepAnimation(animation, targetValue, this.threshold, src, config, this.next);

        // Keep the frame in the holder
        this.holder.element = animation;

        return Unit.INSTANCE;
    }
}
