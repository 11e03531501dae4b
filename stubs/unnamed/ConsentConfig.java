package unnamed;

/**
 * Stand-in for the Tallyco analytics SDK's consent configuration (lost name).
 */
public final class ConsentConfig {
    public final boolean granted;
    public final int version;

    public ConsentConfig(boolean granted, int version) {
        this.granted = granted;
        this.version = version;
    }
}
