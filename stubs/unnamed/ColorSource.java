// Stands in for a composable colour source: a colour and an alpha set.
package unnamed;

public interface ColorSource {
    long getColor(GroupComposer composer);

    AlphaSet getColorProducer(GroupComposer composer);
}
