// Stands in for a protocol buffer library's message base class (name lost in the app).
package unnamed;

public abstract class AbstractMessage {
}
