package unnamed;

// Stands in for the key type of a TypedKeyMap (name lost in the app).
public interface MapKey {
}
