// Stands in for Firebase components' ComponentContainer (lost name).
package unnamed;

public interface tg {
}
