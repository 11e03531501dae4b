package unnamed;

/**
 * Stand-in for a stream library's result mapping function under a lost name.
 */
public interface ResultMapper {
    Object apply(Object result);
}
