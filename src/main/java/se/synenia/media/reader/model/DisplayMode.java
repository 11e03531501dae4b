/*
 * Enum with one display mode, whose getColor gives the accent color resource for every color type.
 */
package se.synenia.media.reader.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import se.synenia.media.reader.R;

public enum DisplayMode {
    NORMAL;

    public enum ColorType {
        accentColor
    }

    public int getColor(ColorType colorType, Context context) {
        return ContextCompat.getColor(context, R.color.accent);
    }
}
