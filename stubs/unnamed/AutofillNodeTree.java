// Stands in for the toolkit's tree of autofill nodes.
package unnamed;

public class AutofillNodeTree {
}
