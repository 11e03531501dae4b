package unnamed;

// Stands in for a protocol buffer library's message base class (name lost in the app).
public abstract class AbstractMessage {
}
