/*
 * Describes a font loaded from an Android resource id, together with its weight, style, variation
 * settings and loading strategy. Two fonts are equal only when all five values match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont implements Font {
    public final int resId;

    public final FontWeight weight;
    public final int style;
    public final FontVariationSettings variationSettings;
    public final int loadingStrategy;

    public ResourceFont(int resId, FontWeight weight, int style, FontVariationSettings variationSettings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceFont)) {
            return false;
        }
        var that = (ResourceFont) other;
        if (this.resId != that.resId) return false;
        if (!Intrinsics.areEqual(weight, that.weight)) return false;
        // style and loadingStrategy are packed ints, so they are compared through these helpers
        // rather than with ==.
        if (!FontStyle.a(style, that.style)) return false;
        if (!variationSettings.equals(that.variationSettings)) return false;
        if (!Fm1.p(loadingStrategy, that.loadingStrategy)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ints with factor 31 and lets overflow wrap: for resId 1, weight 400, style 0
        // and strategy 0 this gives ((431*31)*31)*31 = 12839921, before the settings' hash is
        // added.
        var h = (((
                (resId * 31) +
                        weight.weight) * 31 + style) * 31 + loadingStrategy
        ) * 31;
        return variationSettings.value.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The variation settings are left out of the text, so two fonts that print the same may
        // still be unequal.
        return "ResourceFont(resId="
                + resId
                + ", weight="
                + weight
                + ", style="
                + FontStyle.b(style)
                + ", loadingStrategy="
                + Fm1.F(loadingStrategy)
                + ")";
    }
}
