package unnamed;

/**
 * What differs between the app's variants.
 */
public final class AppVariantConfig {
    /**
     * Fixed at construction; it cannot change while the app runs.
     */
    private final boolean shouldClearIssues;

    /**
     * @param shouldClearIssues whether downloaded issues must always be deleted after some days
     */
    public AppVariantConfig(boolean shouldClearIssues) {
        this.shouldClearIssues = shouldClearIssues;
    }

    public boolean getShouldClearIssues() {
        return shouldClearIssues;
    }
}
