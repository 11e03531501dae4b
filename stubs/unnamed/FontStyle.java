// Stands in for the font style value helpers: a = equality, b = text (0 Normal, 1 Italic).
package unnamed;

public final class FontStyle {
    public static boolean a(int style, int other) {
        return style == other;
    }

    public static String b(int style) {
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }
}
