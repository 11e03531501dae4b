// Stands in for a scroll scope: consumes a scroll delta and returns the part consumed.
package unnamed;

public interface ScrollConsumer {
    float consume(float delta);
}
