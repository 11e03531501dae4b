// Stands in for a scale transition's settings: its packed origin.
package unnamed;

public class ScaleSettings {
    public final long origin;

    public ScaleSettings(long origin) {
        this.origin = origin;
    }
}
