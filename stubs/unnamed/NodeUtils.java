// Stands in for toolkit node and animation helpers under lost names.
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

public final class NodeUtils {
    public static AndroidComposeView requireOwner(DropTargetNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    // Plays the spec up to the frame time (scaled by durationScale), stores the value in the frame and the
    // state, stops the config when the spec is done and hands the frame to onFrame.
    public static void stepAnimation(AnimationFrame frame, long frameTimeNanos, float durationScale,
                                     AnimationState state, AnimationConfig config, Function1 onFrame) {
        long playTime = durationScale == 0f ? frame.spec.durationNanos()
                : (long) ((frameTimeNanos - frame.startTimeNanos) / durationScale);
        frame.lastFrameTimeNanos = frameTimeNanos;
        frame.value = frame.spec.valueAt(playTime);
        state.value = frame.value;
        if (playTime >= frame.spec.durationNanos()) {
            config.running = false;
        }
        onFrame.invoke(frame);
    }
}
