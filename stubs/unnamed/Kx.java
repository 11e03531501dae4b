// Stands in for Firebase transport's SQLite store function (lost name).
package unnamed;

public interface Kx {
    Object apply(Object input);
}
