/*
 * Supplies a content color and a matching alpha set through a composer, choosing between two
 * behaviors by mode. Mode 0 uses the fixed fallback color and picks light alphas when its
 * luminance exceeds 0.5, dark ones otherwise; any other mode reads the current color from the
 * composer's locals and pairs it with a fixed default alpha set. Every branch opens and closes its
 * own composer group.
 */
package unnamed;

public final class ContentColorSource implements ColorSource {
    public static final ContentColorSource DEFAULT_SOURCE = new ContentColorSource(0);
    public static final ContentColorSource ALTERNATE_SOURCE = new ContentColorSource(1);
    public final int mode;

    @Override
    public final long getColor(GroupComposer composer) {
        // Any mode other than 0, not just 1, takes the default branch.
        switch (this.mode) {
            case 0: {
                composer.startGroup(2042140174);
                long color = PackedColor.FALLBACK;
                ColorMath.luminance(color);
                // endGroup has to run before returning so the group opened above stays balanced.
                composer.endGroup(false);
                return color;
            }
            default: {
                composer.startGroup(-2059468846);
                long color = ((PackedColor) composer.readLocal(ContentColorLocals.CURRENT)).value;
                composer.endGroup(false);
                return color;
            }
        }
    }

    @Override
    public final AlphaSet getColorProducer(GroupComposer composer) {
        switch (this.mode) {
            case 0: {
                composer.startGroup(-1629816343);
                AlphaSet alphas = ColorMath.luminance(PackedColor.FALLBACK) > 0.5d ? AlphaPresets.LIGHT : AlphaPresets.DARK;
                composer.endGroup(false);
                return alphas;
            }
            default: {
                composer.startGroup(1285764247);
                AlphaSet alphas = FixedAlphaSet.DEFAULT;
                composer.endGroup(false);
                return alphas;
            }
        }
    }

    public ContentColorSource(int mode) {
        this.mode = mode;
    }
}
