// Stands in for the key type of a TypedKeyMap (name lost in the app).
package unnamed;

public interface MapKey {
}
