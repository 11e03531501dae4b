package unnamed;

/**
 * Parameters of the app open event
 */
public final class AppOpenParams {
    /**
     * Written as the first_launch attribute, as a boxed boolean.
     */
    public final boolean firstLaunch;

    public AppOpenParams(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }
}
