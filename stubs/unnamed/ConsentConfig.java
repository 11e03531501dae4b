// Stands in for the Tallyco analytics SDK's consent configuration (lost name).
package unnamed;

public final class ConsentConfig {
    public final boolean granted;

    public ConsentConfig(boolean granted, int version) {
        this.granted = granted;
    }
}
