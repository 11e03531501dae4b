// Stands in for the running flag of an animation run.
package unnamed;

public class AnimationConfig {
    public boolean running = true;
}
