// Stands in for the value type of a TypedKeyMap (name lost in the app).
package unnamed;

public interface MapValue {
}
