// Stands in for the root a keyed node belongs to.
package unnamed;

public class NodeRoot {
}
