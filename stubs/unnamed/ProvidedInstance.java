// Stands in for the class (lost name) of the instance SingletonProvider hands out.
package unnamed;

public final class ProvidedInstance {
}
