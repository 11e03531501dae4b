package se.synenia.media.reader.config

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import se.synenia.media.reader.R

/**
 * A colour string from the app configuration, with the colour resource used when it is missing or not a colour.
 */
class ColorStringValueWithDefaultColorResource(
    private val colorString: String?,
    @ColorRes private val defaultColor: Int
) {
    /**
     * A null or unparsable string, e.g. "bluish", falls back to the resource, while "#FF0000"
     * parses.
     */
    fun resolveColor(context: Context): Int =
        colorString?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(context, defaultColor)
}

fun topBarColorWithDefault(colorString: String?) =
    ColorStringValueWithDefaultColorResource(colorString, R.color.top_bar_background)

fun topBarTextColorWithDefault(colorString: String?) =
    ColorStringValueWithDefaultColorResource(colorString, R.color.top_bar_text)
