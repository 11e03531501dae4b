package unnamed;

// Stands in for the value type of a TypedKeyMap (name lost in the app).
public interface MapValue {
}
