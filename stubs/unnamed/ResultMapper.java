// Stands in for a stream library's result mapping function under a lost name.
package unnamed;

public interface ResultMapper {
    Object apply(Object result);
}
