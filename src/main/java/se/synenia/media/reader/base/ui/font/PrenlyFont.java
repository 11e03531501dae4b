/*
 * Gives the app's default font: the system sans-serif typeface in a chosen style, with REGULAR
 * when no style is given.
 */
package se.synenia.media.reader.base.ui.font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's default font.
 */
public final class PrenlyFont {
    private PrenlyFont() {
    }

    public static Typeface getDefaultFont(Context context) {
        return getDefaultFont(context, PrenlyFontStyle.REGULAR);
    }

    public static Typeface getDefaultFont(Context context, PrenlyFontStyle style) {
        // context is not used. The style only selects normal or bold.
        return Typeface.create(Typeface.SANS_SERIF, style.typefaceStyle);
    }
}
