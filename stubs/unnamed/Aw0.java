// Stands in for Play services' OnFailureListener (lost name).
package unnamed;

public interface Aw0 {
    void a(Exception e);
}
