// Stands in for the toolkit's autofill interface.
package unnamed;

public interface AutofillDelegate {
}
