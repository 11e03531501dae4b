// Stands in for Firebase components' ComponentFactory (lost name).
package unnamed;

public interface H81 {
    Object N(tg container);
}
