package unnamed;

// Stands in for the operations a protocol buffer lite message answers through dynamicMethod
// (name lost in the app).
public enum MessageMethod {
    NEW_BUILDER
}
