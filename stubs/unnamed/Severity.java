// Stands in for a library's severity levels (lost name).
package unnamed;

public enum Severity {
    ERROR
}
