// Stands in for a double value operator interface (lost name).
package unnamed;

public interface AW {
    double b(double value);
}
