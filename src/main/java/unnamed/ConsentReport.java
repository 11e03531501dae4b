package unnamed;

/**
 * The user's consent choices as handed to the analytics reporters.
 */
public interface ConsentReport {
}
