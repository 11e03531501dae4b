/*
 * Captures the paint, text direction, break strategy and hyphenation frequency used for
 * precomputed text and defines value equality over them. equals and hashCode read the paint's
 * attributes at call time, choosing the locale list on API 24 and later and the single locale
 * before that; toString prints the same attributes.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text layout affecting parameters used to precompute text.
 */
public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first; anything that is not a TextLayoutParams, including null,
        // is unequal.
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other2 = (TextLayoutParams) other;
        // Break strategy and hyphenation frequency are compared only on API 23 and later; below
        // that, two objects differing only there are equal.
        if (Build.VERSION.SDK_INT >= 23) {
            if (this.breakStrategy != other2.breakStrategy)
                return false;

            if (this.hyphenationFrequency != other2.hyphenationFrequency)
                return false;
        }
        TextPaint paint = this.textPaint;
        TextPaint other2_paint = other2.textPaint;
        // Size, scale, skew and letter spacing are floats compared with !=, so they must match
        // exactly; font feature settings are compared null-safely with TextUtils.equals.
        if (paint.getTextSize() != other2_paint.getTextSize() ||
                paint.getTextScaleX() != other2_paint.getTextScaleX() ||
                paint.getTextSkewX() != other2_paint.getTextSkewX() ||
                paint.getLetterSpacing() != other2_paint.getLetterSpacing() ||
                paint.isElegantTextHeight() != other2_paint.isElegantTextHeight() ||
                (!TextUtils.equals(paint.getFontFeatureSettings(), other2_paint.getFontFeatureSettings())) ||
                paint.getFlags() != other2_paint.getFlags()
        ) return false;
        // API 24 and later compares the whole locale list; older levels compare only the single
        // text locale.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList textLocales = paint.getTextLocales();
            if (!Intrinsics.areEqual(other2_paint.getTextLocales(), textLocales))
                return false;
        } else {
            if (!paint.getTextLocale().equals(other2_paint.getTextLocale()))
                return false;
        }
        // Typefaces are equal when both are null or when equals holds between them.
        if (paint.getTypeface() == null
                ? other2_paint.getTypeface() != null
                : !paint.getTypeface().equals(other2_paint.getTypeface()))
            return false;
        // Text direction heuristics are compared by reference, not with equals.
        return this.textDirection == other2.textDirection;
    }

    @Override
    public final int hashCode() {
        // The hash always includes break strategy and hyphenation frequency, which equals checks
        // only on API 23+; below that, objects that equals calls equal can hash differently.
        TextDirectionHeuristic textDirection = this.textDirection;
        if (Build.VERSION.SDK_INT >= 24) {
            // Font feature settings take part in equals but not in the hash, which still keeps
            // equal objects hashing equally on that field.
            return Objects.hash(
                    this.textPaint.getTextSize(),
                    this.textPaint.getTextScaleX(),
                    this.textPaint.getTextSkewX(),
                    this.textPaint.getLetterSpacing(),
                    this.textPaint.getFlags(),
                    this.textPaint.getTextLocales(),
                    this.textPaint.getTypeface(),
                    this.textPaint.isElegantTextHeight(),
                    textDirection,
                    this.breakStrategy,
                    this.hyphenationFrequency);
        }
        return Objects.hash(
                this.textPaint.getTextSize(),
                this.textPaint.getTextScaleX(),
                this.textPaint.getTextSkewX(),
                this.textPaint.getLetterSpacing(),
                this.textPaint.getFlags(),
                this.textPaint.getTextLocale(),
                this.textPaint.getTypeface(),
                this.textPaint.isElegantTextHeight(),
                textDirection,
                this.breakStrategy,
                this.hyphenationFrequency);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24) {
            // Both branches use the key textLocale, so the output has the same shape across API
            // levels.
            sb.append(", textLocale=" + this.textPaint.getTextLocales());
        } else {
            sb.append(", textLocale=" + this.textPaint.getTextLocale());
        }
        sb.append(", typeface=" + this.textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and later and take no part in equals
        // or hashCode.
        if (Build.VERSION.SDK_INT >= 26) {
            sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    public TextLayoutParams(PrecomputedText.Params params) {
        // Copies the four values out of an existing PrecomputedText.Params.
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection,
                            int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder builder = new PrecomputedText.Params.Builder(textPaint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirection);
            builder.build();
        }
        // The paint is stored by reference, so later changes to it are seen by equals, hashCode
        // and toString.
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

}
