// Stands in for Firebase transport's TransportContext (lost name); a = builder.
package unnamed;

public final class ch {
    public final String backendName;
    public final byte[] extras;
    public final yG0 priority;

    ch(String backendName, byte[] extras, yG0 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Priority starts null here; Firebase's builder starts it at DEFAULT.
     */
    public static ab a() {
        return new ab();
    }
}
