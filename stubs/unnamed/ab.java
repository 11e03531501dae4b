// Stands in for Firebase transport's TransportContext builder (lost name): K = backend name, c = extras, d = priority.
package unnamed;

public final class ab {
    public byte[] c;
    public yG0 d;
    private String backendName;

    public ab K(String name) {
        backendName = name;
        return this;
    }

    public ch s() {
        // No check for a missing backend name or priority, unlike Firebase's build, which throws.
        return new ch(backendName, c, d);
    }
}
