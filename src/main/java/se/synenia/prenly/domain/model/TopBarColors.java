package se.synenia.prenly.domain.model;

/**
 * The app configuration's top bar colours as colour strings; null means the app's default.
 */
public final class TopBarColors {
    /**
     * Either colour may be null on its own; the strings are neither parsed nor validated here.
     */
    private final String topBarBackgroundColor;
    private final String topBarTextColor;

    public TopBarColors(String topBarBackgroundColor, String topBarTextColor) {
        this.topBarBackgroundColor = topBarBackgroundColor;
        this.topBarTextColor = topBarTextColor;
    }

    public String getTopBarBackgroundColor() {
        return topBarBackgroundColor;
    }

    public String getTopBarTextColor() {
        return topBarTextColor;
    }
}
