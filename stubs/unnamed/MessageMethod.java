// Stands in for the operations a protocol buffer lite message answers through dynamicMethod
// (name lost in the app).
package unnamed;

public enum MessageMethod {
    NEW_BUILDER
}
