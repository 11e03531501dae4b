/*
 * Maps each font style to the Typeface style constant that PrenlyFont passes to Typeface.create.
 */
package se.synenia.media.reader.base.ui.font;

import android.graphics.Typeface;

public enum PrenlyFontStyle {
    REGULAR(Typeface.NORMAL),
    BOLD(Typeface.BOLD);

    final int typefaceStyle;

    PrenlyFontStyle(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }
}
