// Stands in for a font's variation settings.
package unnamed;

public final class FontVariationSettings {
    public final Object value;

    public FontVariationSettings(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariationSettings && value.equals(((FontVariationSettings) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
